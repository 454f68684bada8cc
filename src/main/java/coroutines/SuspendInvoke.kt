/*
 * Wraps a one-argument block as a resumable step on wx.g_2 that passes itself to the block as its
 * continuation argument.
 */
package coroutines

import kotlin.coroutines.Continuation

class SuspendInvoke(
    val invocation: (Any?) -> Any?,
    continuation: Continuation<Any?>,
) : wx.g_2(continuation) {
    /**
     * 0 means not started, 1 means the block has run and 2 means done. Any resume at 2 throws.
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
