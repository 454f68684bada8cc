/*
 * Fills a ClassSerialDescriptorBuilder for a sealed serializer. Index 0 adds a string type element
 * and a contextual value element, and it passes a nested instance with index 1 for the value
 * element. Any nonzero index takes the other branch, which adds one element per entry of
 * serialNameToSerializer and keeps the map's iteration order.
 */
package app.serialization

import descriptors.ClassSerialDescriptorBuilder
import descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

import serializers.StringSerializer

class SealedDescriptorBuilder(
	val param: SealedSerializer<*>,
	val index: Int
) : (Any?) -> Any? {
	override fun invoke(p0: Any?): Any? {
		val receiver = p0 as ClassSerialDescriptorBuilder
		when (index) {
			0 -> {

				receiver.element("type", StringSerializer.descriptor)

				receiver.element("value",
					android.support.v4.media.session.a_2.i(
						"kotlinx.serialization.Sealed<${param.baseClass.simpleName}>",
						SerialKind.CONTEXTUAL,
						emptyArray<SerialDescriptor>(),
						SealedDescriptorBuilder(param, 1)
					)
				)

				receiver.annotations = param.annotations

			}
			else -> {
				param.serialNameToSerializer.forEach { (serialName, serializer) ->
					receiver.element(
						serialName,
						serializer.descriptor
					)
				}

			}
		}
		return Unit
	}

}
