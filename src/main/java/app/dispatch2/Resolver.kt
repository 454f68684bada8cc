package app.dispatch2

/** Turns a config payload into its value: lazy payloads are called, others pass through. */
object Resolver {
    @JvmStatic
    fun resolve(payload: Any?): Any? = when (payload) {
        is Function0<*> -> payload()
        else -> payload
    }
}
