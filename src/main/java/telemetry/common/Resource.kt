/*
 * Models the OTLP Resource message, a list of KeyValue attributes plus a dropped-attribute count,
 * with a Wire adapter for both directions. Each attribute is a separate tag-1 record that
 * KeyValue.ADAPTER writes and reads. Unknown tags are kept as raw bytes.
 */
package telemetry.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * OTLP Resource: the attributes of the entity producing the logs.
 */
data class Resource(
  val attributes: List<KeyValue> = emptyList(),
  val droppedAttributesCount: Int = 0,
  val unknownFields: ByteString = ByteString.EMPTY,
) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Resource> = object : ProtoAdapter<Resource>(FieldEncoding.LENGTH_DELIMITED, Resource::class.java) {
      // Sums the tagged size of every attribute record and of the count when it is non-zero,
      // matching encode byte for byte.
      override fun encodedSize(value: Resource): Int = KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(1, value.attributes) +
        UINT32.encodedSizeWithTag(2, value.droppedAttributesCount.takeIf { it != 0 }) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Resource) {
        // Writes one tag-1 record per attribute, in list order; an empty list writes nothing.
        KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.attributes)
        // A count of 0 is omitted, and decode's starting value of 0 restores it.
        UINT32.encodeWithTag(writer, 2, value.droppedAttributesCount.takeIf { it != 0 })
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Resource {
        val attributes = mutableListOf<KeyValue>()
        var dropped = 0
        val unknown = reader.forEachTag { tag ->
          when (tag) {
            // Attributes are appended in arrival order, so encode followed by decode keeps their
            // order.
            1 -> attributes.add(KeyValue.ADAPTER.decode(reader))
            2 -> dropped = UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Resource(attributes, dropped, unknown)
      }

      // Attribute entries keep their own unknownFields; only the top level is cleared.
      override fun redact(value: Resource): Resource = value.copy(unknownFields = ByteString.EMPTY)
    }
  }
}
