/*
 * Polymorphic serializer keyed by baseClass whose toString names that base class.
 */
package app.serialization

import descriptors.SerialDescriptor

import kotlin.reflect.KClass

import serializers.AbstractPolymorphicSerializer

public class PolymorphicSerializer<T : Any> public constructor(
    public override val baseClass: KClass<T>
) : AbstractPolymorphicSerializer<T>() {

    // The descriptor is built by TaskRunner on first use
    private val descriptorDelegate = lazy(LazyThreadSafetyMode.PUBLICATION, TaskRunner(this, 0))

    /**
     * With PUBLICATION mode, concurrent first reads may each run the TaskRunner, but every reader
     * gets the first value stored.
     */
    override val descriptor: SerialDescriptor
        get() = descriptorDelegate.value as SerialDescriptor

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
