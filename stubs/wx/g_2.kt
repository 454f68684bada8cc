// Stand-in for Kotlin's RestrictedContinuationImpl: runs invokeSuspend on resume and passes a finished result to its completion.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package wx

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class g_2(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { createFailure(it) } ?: result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Resumes the completion by recursion, where Kotlin's BaseContinuationImpl unwinds chained
        // continuations in a loop.
        completion?.resumeWith(outcome)
    }
}
