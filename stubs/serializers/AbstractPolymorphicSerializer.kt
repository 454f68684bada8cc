// Stand-in for kotlinx.serialization's AbstractPolymorphicSerializer.
package serializers

import kotlin.reflect.KClass

abstract class AbstractPolymorphicSerializer<T : Any> : Serializer {
    abstract val baseClass: KClass<T>
}
