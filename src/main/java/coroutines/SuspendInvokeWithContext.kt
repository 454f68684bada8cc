/*
 * Wraps a one-argument block as a resumable step on wx.c_2, handing the given context and
 * continuation to that base class.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class SuspendInvokeWithContext(
    continuation: Continuation<Any?>,
    ctx: CoroutineContext,
    val invocation: (Any?) -> Any?,
) : wx.c_2(continuation, ctx) {
    /**
     * 0 means not started, 1 means the block has run and 2 means done. A third resume throws
     * IllegalStateException.
     */
    var label = 0

    // First resume runs the block; the second passes its result through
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
        return invocation.invoke(this)
    }
}
