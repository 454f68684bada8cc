package app.prefs

import android.content.Context
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import kotlin.coroutines.Continuation

/**
 * The DataStore-backed shared-preferences plugin: its context and its list encoder.
 */
class SharedPreferencesPlugin(@JvmField val context: Context) {
    @JvmField
    val listEncoder = ListEncoder()

    /**
     * Encodes a list as Base64 of its Java serialization.
     */
    class ListEncoder {
        fun encode(list: List<*>?): String {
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
        fun setString(plugin: SharedPreferencesPlugin, key: String?, value: String, continuation: Continuation<*>): Any? =
            zi.f0_2.u(SharedPreferencesDataStore.of(plugin.context), SetPreferenceEdit(w1.d_2(key!!), value, null, 0), continuation)
    }
}
