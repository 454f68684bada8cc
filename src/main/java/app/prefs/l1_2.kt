package app.prefs

import android.content.Context
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import kotlin.coroutines.Continuation

/**
 * The DataStore-backed shared-preferences plugin: its context and its list encoder.
 */
class l1_2(@JvmField val a: Context) {
    @JvmField
    val e = ListEncoder()

    /**
     * Encodes a list as Base64 of its Java serialization.
     */
    class ListEncoder {
        fun i(list: List<*>?): String {
            val bytes = ByteArrayOutputStream()
            ObjectOutputStream(bytes).use { it.writeObject(list) }
            return Base64.encodeToString(bytes.toByteArray(), 0)
        }
    }

    companion object {
        /**
         * Stores a string under key in the plugin's DataStore.
         */
        @JvmStatic
        fun a(plugin: l1_2, key: String?, value: String, continuation: Continuation<*>): Any? =
            zi.f0_2.u(m1_2.a(plugin.a), t0_2(w1.d_2(key!!), value, null, 0), continuation)
    }
}
