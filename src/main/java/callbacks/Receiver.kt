package callbacks

/** Takes one result: an IOException on failure or an http.HttpResult on success. */
fun interface Receiver {
    fun accept(value: Any?)
}
