/*
 * Checks four SuspendInvoke variants that wrap a block, with or without a context and a bound
 * value. The first invokeSuspend runs the block, the second returns its argument unchanged, and
 * any later call throws.
 */
package coroutines

import kotlin.coroutines.*
import org.junit.Assert.*
import org.junit.Test

class SuspendInvokeTest {
    private var out: Result<Any?>? = null
    /**
     * Captures the final Result so a test can read what reached completion.
     */
    private val done = Continuation<Any?>(EmptyCoroutineContext) { out = it }
    private val ctx = EmptyCoroutineContext

    private fun once(c: wx.g_2, expected: Any?) {
        assertEquals(expected, c.invokeSuspend(Unit))
        // The second call passes its argument straight through, and the third is refused with a
        // fixed message.
        assertEquals(5, c.invokeSuspend(5))
        assertEquals("This coroutine had already completed", assertThrows(IllegalStateException::class.java) { c.invokeSuspend(6) }.message)
    }

    @Test fun runOncePassThroughRefuseThird() {
        once(SuspendInvoke({ "r" }, done), "r")
        once(SuspendInvokeWithValue({ p, _ -> p }, "v", done), "v")
        once(SuspendInvokeWithContext(done, ctx) { "c" }, "c")
        once(SuspendInvokeWithContextValue(done, ctx, { p, _ -> p }, "cv"), "cv")
    }

    @Test fun failedResumeRethrown() {
        val e = RuntimeException("x")
        (SuspendInvoke({ "r" }, done) as Continuation<Any?>).resumeWith(Result.failure(e))
        // Resuming with a failure delivers that same exception instance to completion.
        assertSame(e, out!!.exceptionOrNull())
    }
}
