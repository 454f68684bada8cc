// Stand-in for kotlinx.serialization's String serializer.
package serializers

import descriptors.SerialDescriptor
import kotlinx.serialization.builtins.serializer

object StringSerializer : Serializer {
    override val descriptor: SerialDescriptor = String.serializer().descriptor
}
