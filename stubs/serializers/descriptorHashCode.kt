// Stand-in for kotlinx-serialization's descriptor hash code.
package serializers

import descriptors.SerialDescriptor

fun descriptorHashCode(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
    var result = descriptor.serialName.hashCode()
    result = 31 * result + typeParams.contentHashCode()
    for (i in 0 until descriptor.elementsCount) {
        result = 31 * result + descriptor.getElementName(i).hashCode()
        result = 31 * result + (descriptor.getElementDescriptor(i)?.kind?.hashCode() ?: 0)
    }
    return result
}
