package app.serialization

import descriptors.ClassSerialDescriptorBuilder
import descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

import serializers.ConstantSerializer
import serializers.StringSerializer

/**
 * Fills a descriptor builder: index 0 for an open polymorphic serializer ("type" and "value"),
 * any other index for an object serializer (its class annotations only).
 */
class DescriptorBuilder(val serializer: Any?, val index: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        val receiver = p0 as ClassSerialDescriptorBuilder
        if (index == 0) {
            val polymorphic = serializer as PolymorphicSerializer<*>
            receiver.element("type", StringSerializer.descriptor)
            receiver.element(
                "value",
                android.support.v4.media.session.a_2.i(
                    "kotlinx.serialization.Polymorphic<${polymorphic.baseClass.simpleName}>",
                    SerialKind.CONTEXTUAL,
                    emptyArray<SerialDescriptor>(),
                ) { Unit }
            )
        } else {
            receiver.annotations = (serializer as ConstantSerializer).annotations
        }
        return Unit
    }
}
