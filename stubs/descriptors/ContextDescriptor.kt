// Stand-in for kotlinx-serialization's ContextDescriptor (private there): kotlinx's descriptor tied to the class it describes.
package descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.SealedSerializationApi

@OptIn(SealedSerializationApi::class)
class ContextDescriptor(private val original: SerialDescriptor, val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName = "${original.serialName}<${kClass.simpleName}>"

    override fun toString() = "ContextDescriptor(kClass: $kClass, original: $original)"
}
