/*
 * Serializes a sealed class by looking up each subclass serializer under the serial name of that
 * serializer's descriptor. The descriptor itself is built lazily from the class's serial name.
 */
package app.serialization

import descriptors.SerialDescriptor

import kotlin.reflect.KClass

import serializers.AbstractPolymorphicSerializer
import serializers.Serializer

/**
 * Serializer of a sealed class: each subclass serializer is found by its descriptor's serial name.
 */
public class SealedSerializer<T : Any>(
    serialName: String,
    public override val baseClass: KClass<T>,
    subclassSerializers: Array<Serializer>,
    public val annotations: List<Annotation> = emptyList(),
) : AbstractPolymorphicSerializer<T>() {

    /**
     * If two subclass descriptors share a serial name, associateBy keeps the serializer that comes
     * later in the array.
     */
    public val serialNameToSerializer: Map<String, Serializer> =
        subclassSerializers.associateBy { it.descriptor.serialName }

    /**
     * With PUBLICATION, threads racing on the first read may each run the factory, but all of them
     * then see the one value that was stored.
     */
    private val descriptorDelegate = lazy(LazyThreadSafetyMode.PUBLICATION, FactoryRunner(serialName, 0, this))

    override val descriptor: SerialDescriptor
        get() = descriptorDelegate.value as SerialDescriptor
}
