/*
 * A resumable body shaped as a two-argument suspend lambda. It builds a key from name, opens the
 * data store for plugin.context and passes both, with a SetDoubleEdit of value, to zi.f0_2.u,
 * returning that call's result directly. invoke starts a fresh copy made by create, and label
 * records whether the single suspension point has been passed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.prefs

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Writes value under the key built from name, in the store obtained from plugin.context.
 */
class NamedStoreTask(
    @JvmField val name: String,
    @JvmField val plugin: SharedPreferencesPlugin,
    @JvmField val value: Double,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return NamedStoreTask(
            name,
            plugin,
            this.value,
            completion
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            p1,
            p2 as Continuation<*>
        ) as NamedStoreTask).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return result.getOrThrow()
        }
        result.getOrThrow()
        val key = w1.d_2(name)
        val dataStore = SharedPreferencesDataStore.of(plugin.context)
        val edit = SetDoubleEdit(key, value, null)
        label = 1
        return zi.f0_2.u(dataStore, edit, this)
    }
}
