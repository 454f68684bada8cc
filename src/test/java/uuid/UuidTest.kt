/*
 * Checks Uuid's text form, ordering, equality and Java serialisation, plus Point equality and
 * text. Serialisation must go through a proxy: round trips give equal values and the all-zero
 * value comes back as NIL, while calling readObject directly is refused.
 */
package uuid

import geometry.Point
import java.io.*
import org.junit.Assert.*
import org.junit.Test

class UuidTest {
    /**
     * Writes the value with Java serialisation and reads it back from the same bytes.
     */
    private fun roundTrip(x: Any) = ObjectInputStream(ByteArrayOutputStream().also { ObjectOutputStream(it).use { o -> o.writeObject(x) } }.toByteArray().inputStream()).readObject()

    @Test fun textOrderAndEquality() {
        // The high half gives the first three hex groups and the low half the last two, each half
        // as 16 hex digits.
        assertEquals("12345678-9abc-def0-0fed-cba987654321", Uuid(0x123456789abcdef0, 0x0fedcba987654321).toString())
        // Halves compare unsigned, so Long.MIN_VALUE, with its top bit set, ranks above
        // Long.MAX_VALUE, and -1 ranks above 1.
        assertTrue(Uuid(Long.MIN_VALUE, 0) > Uuid(Long.MAX_VALUE, 0))
        assertTrue(Uuid(1, -1) > Uuid(1, 1))
        assertEquals(Uuid(1, 2), Uuid(1, 2)); assertNotEquals(Uuid(1, 2), Uuid(2, 1))
        assertEquals(3L.hashCode(), Uuid(1, 2).hashCode())
    }

    @Test fun serializesThroughProxyOnly() {
        assertEquals(Uuid(5, 6), roundTrip(Uuid(5, 6)))
        // Deserialising the all-zero value returns the NIL instance itself.
        assertSame(Uuid.NIL, roundTrip(Uuid(0, 0)))
        val read = Uuid::class.java.getDeclaredMethod("readObject", ObjectInputStream::class.java).apply { isAccessible = true }
        // The reflective call wraps the InvalidObjectException in InvocationTargetException, so
        // the message is read from the cause.
        val e = assertThrows(java.lang.reflect.InvocationTargetException::class.java) { read.invoke(Uuid.NIL, null) }
        assertEquals("Deserialization is supported via proxy only", (e.cause as InvalidObjectException).message)
    }

    @Test fun pointEqualityAndText() {
        assertEquals(Point(1.0, 2.0), Point(1.0, 2.0)); assertNotEquals(Point(1.0, 2.0), Point(2.0, 1.0))
        assertNotEquals(Point(1.0, 2.0), object : Any() {})
        // Point(-0.0, 1.0) is found in a set holding Point(0.0, 1.0), so equals and hashCode treat
        // both zeros alike.
        assertTrue(Point(-0.0, 1.0) in hashSetOf(Point(0.0, 1.0)))
        assertEquals("Point(x=1.0, y=2.0)", Point(1.0, 2.0).toString())
    }
}
