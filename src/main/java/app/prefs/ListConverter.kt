package app.prefs

/** Turns a string list into one string and back: decodeList(encodeList(x)) == x. */
interface ListConverter {
    fun decodeList(value: String): List<String>
    fun encodeList(value: List<String>): String
}
