// Stand-in for kotlinx.serialization's KSerializer view: a serializer with a descriptor.
package serializers

import descriptors.SerialDescriptor

interface Serializer {
    val descriptor: SerialDescriptor
}
