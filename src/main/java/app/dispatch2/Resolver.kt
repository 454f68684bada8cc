package app.dispatch2

import java.util.concurrent.Callable

/** Turns a config payload into its value: lazy payloads are called, others pass through. */
object Resolver {
    @JvmStatic
    fun resolve(payload: Any?): Any? = when (payload) {
        is Function0<*> -> payload()
        is Callable<*> -> payload.call()
        else -> payload
    }
}
