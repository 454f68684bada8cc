package coroutines

import kotlin.coroutines.Continuation

class SuspendInvokeWithValue(
    val invocation: (Any?, Any?) -> Any?,
    val payload: Any?,
    continuation: Continuation<Any?>,
) : wx.g_2(continuation) {
    var label = 0

    // First resume runs the block with the payload; the second passes its result through
    override fun invokeSuspend(result: Any?): Any? {
        // A third resume throws, which guarantees payload is handed to the block only once.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            kotlin.a_2.b(result)
            return result
        }
        // label advances before invocation, so a resume after the block suspends skips rerunning
        // it with payload.
        label = 1
        kotlin.a_2.b(result)
        return invocation.invoke(payload, this)
    }
}
