/*
 * Converts ScopeLogs messages to and from the protobuf wire format: an optional
 * InstrumentationScope, repeated LogRecord entries handled through LogRecord.ADAPTER, and a schema
 * URL. ResourceLogsAdapter reaches this code through ScopeLogs.ADAPTER, so each decoded ScopeLogs
 * holds its records one level down. Unknown fields are gathered after the tag loop and written
 * back as they are by both encoders.
 */
package telemetry.logs

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.internal.newMutableList
import okio.Buffer
import okio.ByteString
import telemetry.scope.InstrumentationScope

public class ScopeLogsAdapter(type: Class<*>) : ProtoAdapter<ScopeLogs>(FieldEncoding.LENGTH_DELIMITED, type) {
  override fun redact(`value`: ScopeLogs): ScopeLogs = value.copy(unknownFields = ByteString.EMPTY)

  override fun decode(reader: ProtoReader): ScopeLogs {
    // Absent fields stay null or empty; a scope seen twice keeps the last one, and records are
    // appended in the order their tag-2 entries appear.
    var scope: InstrumentationScope? = null
    val logRecords: MutableList<LogRecord> = newMutableList()
    var schemaUrl: String = ""
    val token = reader.beginMessage()
    var unknownFieldsBuffer: Buffer? = null
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> scope = InstrumentationScope.ADAPTER.decode(reader)
        2 -> logRecords.add(LogRecord.ADAPTER.decode(reader))
        3 -> schemaUrl = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    val unknownFieldBytes = reader.endMessageAndGetUnknownFields(token)
    // A buffer is made only for non-empty unknown bytes; with none, unknownFields is
    // ByteString.EMPTY.
    if (unknownFieldBytes.size > 0) {
      unknownFieldsBuffer = Buffer()
      unknownFieldsBuffer.write(ByteString.EMPTY)
      unknownFieldsBuffer.write(unknownFieldBytes)
    }
    return ScopeLogs(
        scope = scope,
        logRecords = logRecords,
        schemaUrl = schemaUrl,
        unknownFields = unknownFieldsBuffer?.readByteString() ?: ByteString.EMPTY
    )
  }

  /**
   * A null scope or an empty record list writes nothing, and an empty schema URL is skipped via
   * takeIf.
   */
  override fun encode(writer: ProtoWriter, `value`: ScopeLogs) {
    InstrumentationScope.ADAPTER.encodeWithTag(writer, 1, value.scope)
    LogRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.logRecords)
    STRING.encodeWithTag(writer, 3, value.schemaUrl.takeIf { it != "" })
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Reverse call order, unknown bytes first, produces the same bytes as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ScopeLogs) {
    writer.writeBytes(value.unknownFields)
    STRING.encodeWithTag(writer, 3, value.schemaUrl.takeIf { it != "" })
    LogRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.logRecords)
    InstrumentationScope.ADAPTER.encodeWithTag(writer, 1, value.scope)
  }

  /**
   * Each field uses the same check as encode, so an empty record list adds 0 and the unknown bytes
   * count at their raw size.
   */
  override fun encodedSize(`value`: ScopeLogs): Int {
    var result: Int = InstrumentationScope.ADAPTER.encodedSizeWithTag(1, value.scope)
    result += LogRecord.ADAPTER.asRepeated().encodedSizeWithTag(2, value.logRecords)
    result += STRING.encodedSizeWithTag(3, value.schemaUrl.takeIf { it != "" })
    result += value.unknownFields.size
    return result
  }
}
