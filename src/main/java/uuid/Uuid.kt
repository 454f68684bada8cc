/*
 * Holds a 128-bit identifier as two longs, ordered by unsigned comparison of the high half and
 * then the low half, and printed as 36 characters in 8-4-4-4-12 hex groups. Java serialization
 * never writes a Uuid directly: writeReplace substitutes a UuidProxy carrying both halves,
 * readObject rejects the direct form, and the proxy's readResolve maps a zero pair back to NIL.
 */
package uuid

import encoding.ByteEncoder
import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

class Uuid(@JvmField val mostSigBits: Long, @JvmField val leastSigBits: Long) : Comparable<Uuid>, Serializable {

    private fun readObject(stream: ObjectInputStream) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    // This method writes a proxy object
    private fun writeReplace(): Any =
        UuidProxy().also {
            it.mostSigBits = mostSigBits
            it.leastSigBits = leastSigBits
        }

    override fun compareTo(other: Uuid): Int =
        if (mostSigBits != other.mostSigBits) {
            // The comparison is unsigned, so a high half of -1 (all bits set) sorts after 1, not
            // before it.
            java.lang.Long.compareUnsigned(mostSigBits, other.mostSigBits)
        } else {
            java.lang.Long.compareUnsigned(leastSigBits, other.leastSigBits)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Uuid) {
            return false
        }
        return mostSigBits == other.mostSigBits && leastSigBits == other.leastSigBits
    }

    override fun hashCode(): Int = (mostSigBits xor leastSigBits).hashCode()

    override fun toString(): String {
        val buf = ByteArray(36)
        ByteEncoder.writeHex(mostSigBits, buf, 0, 0, 4)
        buf[8] = '-'.code.toByte()
        ByteEncoder.writeHex(mostSigBits, buf, 9, 4, 6)
        buf[13] = '-'.code.toByte()
        ByteEncoder.writeHex(mostSigBits, buf, 14, 6, 8)
        buf[18] = '-'.code.toByte()
        ByteEncoder.writeHex(leastSigBits, buf, 19, 0, 2)
        buf[23] = '-'.code.toByte()
        ByteEncoder.writeHex(leastSigBits, buf, 24, 2, 8)
        return buf.decodeToString()
    }

    companion object {
        @JvmField
        val NIL = Uuid(0, 0)
    }
}
