/*
 * Encodes a list of mixed values and decodes it back to the same list, and checks that encoding
 * null gives null.
 */
package app.prefs

import org.junit.Assert.*
import org.junit.Test

class SharedPrefsCodecTest {
    @Test fun listRoundTripsAndNullEncodesToNull() {
        val list = listOf("a", 1, 2L, 1.5, true, null, listOf("x"), mapOf("k" to "v"))
        assertEquals(list, SharedPrefsCodec.decodeList(SharedPrefsCodec.encode(list)!!))
        assertNull(SharedPrefsCodec.encode(null))
    }
}
