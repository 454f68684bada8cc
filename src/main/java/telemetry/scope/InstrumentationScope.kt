/*
 * Models the OTLP InstrumentationScope message (name, version, KeyValue attributes and a dropped
 * count) with a Wire adapter. Encode writes the tags in numeric order and leaves out proto3
 * defaults. Decode starts every field at that same default, so omitted fields come back unchanged.
 * Unknown tags pass through as raw bytes.
 */
package telemetry.scope

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString
import telemetry.common.KeyValue

/**
 * OTLP InstrumentationScope: the library that emitted the logs.
 */
data class InstrumentationScope(
  val name: String = "",
  val version: String = "",
  val attributes: List<KeyValue> = emptyList(),
  val droppedAttributesCount: Int = 0,
  val unknownFields: ByteString = ByteString.EMPTY,
) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InstrumentationScope> =
      object : ProtoAdapter<InstrumentationScope>(FieldEncoding.LENGTH_DELIMITED, InstrumentationScope::class.java) {
        // Must mirror encode: an empty name or version and a zero count add nothing, and each
        // attribute adds its own tag-3 record.
        override fun encodedSize(value: InstrumentationScope): Int = STRING.encodedSizeWithTag(1, value.name.takeIf { it != "" }) +
          STRING.encodedSizeWithTag(2, value.version.takeIf { it != "" }) +
          KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(3, value.attributes) +
          UINT32.encodedSizeWithTag(4, value.droppedAttributesCount.takeIf { it != 0 }) + value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: InstrumentationScope) {
          // Empty strings are turned into null so they are not written.
          STRING.encodeWithTag(writer, 1, value.name.takeIf { it != "" })
          STRING.encodeWithTag(writer, 2, value.version.takeIf { it != "" })
          // Each attribute goes out as its own tag-3 record, in list order.
          KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.attributes)
          UINT32.encodeWithTag(writer, 4, value.droppedAttributesCount.takeIf { it != 0 })
          writer.writeBytes(value.unknownFields)
        }

        // Decoding tags 1, 2 and 4 more than once keeps the last value; tag 3 appends every
        // attribute it meets.
        override fun decode(reader: ProtoReader): InstrumentationScope {
          var name = ""
          var version = ""
          val attributes = mutableListOf<KeyValue>()
          var dropped = 0
          val unknown = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = STRING.decode(reader)
              2 -> version = STRING.decode(reader)
              3 -> attributes.add(KeyValue.ADAPTER.decode(reader))
              4 -> dropped = UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return InstrumentationScope(name, version, attributes, dropped, unknown)
        }

        // Nested attributes keep their unknownFields; only this message's unknownFields are
        // cleared.
        override fun redact(value: InstrumentationScope): InstrumentationScope = value.copy(unknownFields = ByteString.EMPTY)
      }
  }
}
