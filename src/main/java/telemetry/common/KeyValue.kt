/*
 * Models the OTLP KeyValue attribute as a Kotlin value with a Wire adapter that encodes and
 * decodes it. The value is nested as an AnyValue through AnyValue.ADAPTER, and unknown tags are
 * kept as raw bytes.
 */
package telemetry.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * OTLP KeyValue: an attribute name and its value.
 */
data class KeyValue(
  val key: String = "",
  val value: AnyValue? = null,
  val unknownFields: ByteString = ByteString.EMPTY,
) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<KeyValue> = object : ProtoAdapter<KeyValue>(FieldEncoding.LENGTH_DELIMITED, KeyValue::class.java) {
      // An empty key becomes null and so is not written, which follows the proto3 default. The
      // decoder starts from "", so the key round-trips unchanged.
      override fun encodedSize(value: KeyValue): Int = STRING.encodedSizeWithTag(1, value.key.takeIf { it != "" }) +
        AnyValue.ADAPTER.encodedSizeWithTag(2, value.value) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: KeyValue) {
        STRING.encodeWithTag(writer, 1, value.key.takeIf { it != "" })
        AnyValue.ADAPTER.encodeWithTag(writer, 2, value.value)
        writer.writeBytes(value.unknownFields)
      }

      // If tag 1 or tag 2 appears more than once, the later occurrence replaces the earlier one.
      override fun decode(reader: ProtoReader): KeyValue {
        var key = ""
        var value: AnyValue? = null
        val unknown = reader.forEachTag { tag ->
          when (tag) {
            1 -> key = STRING.decode(reader)
            2 -> value = AnyValue.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return KeyValue(key, value, unknown)
      }

      // Clears only this message's unknownFields; the nested AnyValue keeps its own.
      override fun redact(value: KeyValue): KeyValue = value.copy(unknownFields = ByteString.EMPTY)
    }
  }
}
