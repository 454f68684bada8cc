package app.dispatch2

/** Produces a value on demand, like a DI provider. */
interface ValueFactory {
    fun get(): Any?
}
