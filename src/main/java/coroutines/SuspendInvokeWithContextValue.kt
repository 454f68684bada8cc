/*
 * Wraps a two-argument block as a resumable step on wx.c_2. It passes the stored payload first and
 * itself second, and hands the context to the base class.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class SuspendInvokeWithContextValue(
    continuation: Continuation<Any?>,
    ctx: CoroutineContext,
    val invocation: (Any?, Any?) -> Any?,
    val payload: Any?,
) : wx.c_2(continuation, ctx) {
    /**
     * 0 means not started, 1 means the block has run and 2 means done. A third resume throws
     * IllegalStateException.
     */
    var label = 0

    // First resume runs the block with the payload; the second passes its result through
    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            kotlin.a_2.b(result)
            return result
        }
        label = 1
        kotlin.a_2.b(result)
        return invocation.invoke(payload, this)
    }
}
