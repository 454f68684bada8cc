// Stand-in for kotlinx-serialization's ClassSerialDescriptorBuilder: that type under the name the code imports.
package descriptors

typealias ClassSerialDescriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
