// Stand-in for kotlinx.serialization's String serializer.
package serializers

import descriptors.SerialDescriptor
import descriptors.SerialKind

object StringSerializer : Serializer {
    override val descriptor: SerialDescriptor = android.support.v4.media.session.a_2.i("kotlin.String", SerialKind.STRING, emptyArray()) { Unit }
}
