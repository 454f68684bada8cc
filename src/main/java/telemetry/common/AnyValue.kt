/*
 * Models the OTLP AnyValue message as a Kotlin value with a Wire ProtoAdapter that writes it to
 * protobuf bytes and reads it back. At most one of the five typed fields is meant to be set. Any
 * tag the adapter does not know, such as an array or key-value list, is carried through decode and
 * encode as raw bytes in unknownFields.
 */
package telemetry.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * OTLP AnyValue: one of string, bool, int, double or bytes. Array and key-value list values are
 * kept as raw bytes in unknownFields.
 */
data class AnyValue(
  val stringValue: String? = null,
  val boolValue: Boolean? = null,
  val intValue: Long? = null,
  val doubleValue: Double? = null,
  val bytesValue: ByteString? = null,
  val unknownFields: ByteString = ByteString.EMPTY,
) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AnyValue> = object : ProtoAdapter<AnyValue>(FieldEncoding.LENGTH_DELIMITED, AnyValue::class.java) {
      // Must stay in step with encode. A null field adds 0, because encodedSizeWithTag skips null
      // values, and the raw unknown bytes are counted at their full length.
      override fun encodedSize(value: AnyValue): Int = STRING.encodedSizeWithTag(1, value.stringValue) +
        BOOL.encodedSizeWithTag(2, value.boolValue) + INT64.encodedSizeWithTag(3, value.intValue) +
        DOUBLE.encodedSizeWithTag(4, value.doubleValue) + BYTES.encodedSizeWithTag(7, value.bytesValue) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: AnyValue) {
        // Set values are written even when they are defaults (an empty string, false or 0), since
        // only null is skipped.
        STRING.encodeWithTag(writer, 1, value.stringValue)
        BOOL.encodeWithTag(writer, 2, value.boolValue)
        INT64.encodeWithTag(writer, 3, value.intValue)
        DOUBLE.encodeWithTag(writer, 4, value.doubleValue)
        BYTES.encodeWithTag(writer, 7, value.bytesValue)
        // Unknown fields go last, already tagged, exactly as decode captured them.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AnyValue {
        var v = AnyValue()
        // forEachTag returns the bytes of every tag passed to readUnknownField.
        val unknown = reader.forEachTag { tag ->
          when (tag) {
            // Each known tag replaces v with a value holding only that field, so the last one read
            // wins. For example, tag 1 "a" followed by tag 3 with 5 decodes as intValue 5 with
            // stringValue null.
            1 -> v = AnyValue(stringValue = STRING.decode(reader))
            2 -> v = AnyValue(boolValue = BOOL.decode(reader))
            3 -> v = AnyValue(intValue = INT64.decode(reader))
            4 -> v = AnyValue(doubleValue = DOUBLE.decode(reader))
            7 -> v = AnyValue(bytesValue = BYTES.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return v.copy(unknownFields = unknown)
      }

      // Only unknownFields is cleared; the typed value is kept as it is.
      override fun redact(value: AnyValue): AnyValue = value.copy(unknownFields = ByteString.EMPTY)
    }
  }
}
