// Stand-in for Kotlin's ContinuationImpl: a continuation with its own context.
package wx

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class c_2(completion: Continuation<Any?>?, private val ctx: CoroutineContext?) : g_2(completion) {
    override val context: CoroutineContext
        get() = ctx ?: completion?.context ?: super.context
}
