/*
 * Thin wrappers over the inherited b and k: decodeList feeds b a ByteBuffer and casts the result
 * to a list, while encode returns null for null and otherwise returns k's output as bytes.
 */
package app.prefs

import io.flutter.plugins.sharedpreferences.a_2
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

object SharedPrefsCodec : a_2() {

    fun decodeList(bytes: ByteArray): List<Any?> = b(ByteBuffer.wrap(bytes)) as List<Any?>

    fun encode(value: Any?): ByteArray? {
        if (value == null) {
            return null
        }
        val byteArrayOutputStream = ByteArrayOutputStream()
        k(byteArrayOutputStream, value)
        return byteArrayOutputStream.toByteArray()
    }
}
