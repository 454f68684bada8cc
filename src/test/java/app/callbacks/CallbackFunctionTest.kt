/*
 * Checks both modes of CallbackFunction: mode 0 wraps a context in a helper object, and mode 1
 * settles a future from a throwable. It also pins the work constraints log tag.
 */
package app.callbacks

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import org.junit.Assert.*
import org.junit.Test

class CallbackFunctionTest {
    /**
     * Builds a mode-1 callback around the future, invokes it with the throwable and returns the
     * future so its outcome can be inspected.
     */
    private fun settle(th: Throwable?, future: e7.j_2 = e7.j_2()) = future.also { CallbackFunction(t6.g_2(it), 1)(th) }

    @Test fun makesContextHelper() {
        val ctx = android.content.ContextWrapper(null)
        assertSame(ctx, (CallbackFunction(ctx, 0)(null) as l5.c_2).a)
    }

    @Test fun settlesFuture() {
        // A null throwable is accepted on a future that is already complete, but on a fresh future
        // it raises IllegalArgumentException.
        settle(null, e7.j_2().apply { j("done") })
        assertThrows(IllegalArgumentException::class.java) { settle(null) }
        assertTrue(settle(CancellationException()).isCancelled)
        val cause = RuntimeException("c")
        // A wrapping exception is unwrapped: get() fails with an ExecutionException whose cause is
        // the inner exception, not the wrapper.
        assertSame(cause, assertThrows(ExecutionException::class.java) { settle(Exception(cause)).get() }.cause)
    }

    @Test fun workTag() = assertEquals("WM-WorkConstraintsTrack", app.work.WorkTags.TAG)
}
