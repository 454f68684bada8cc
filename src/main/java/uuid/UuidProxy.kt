package uuid

import java.io.Externalizable
import java.io.ObjectInput
import java.io.ObjectOutput

// Proxy instances are serialized via the Externalizable interface.
class UuidProxy : Externalizable {
    @JvmField
    var mostSigBits = 0L

    @JvmField
    var leastSigBits = 0L

    // This method makes sure that the Uuid and NIL instances are preserved
    private fun readResolve(): Any {
        // An all-zero pair resolves to the shared Uuid.NIL, so a deserialized nil is the same
        // instance as Uuid.NIL.
        return if (mostSigBits == 0L && leastSigBits == 0L) {
            Uuid.NIL
        } else Uuid(mostSigBits, leastSigBits)
    }

    /**
     * This must read in the same order writeExternal writes: high half, then low half.
     */
    override fun readExternal(input: ObjectInput) {
        mostSigBits = input.readLong()
        leastSigBits = input.readLong()
    }

    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(mostSigBits)
        output.writeLong(leastSigBits)
    }

    companion object {
        private const val serialVersionUID: Long = 0
    }
}
