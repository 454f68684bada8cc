// Stand-in for kotlinx-serialization's SerialDescriptor: that type under the name the code imports.
package descriptors

typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
