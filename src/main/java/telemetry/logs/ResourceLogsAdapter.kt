/*
 * Converts ResourceLogs messages to and from the protobuf wire format: one optional Resource, a
 * repeated list of ScopeLogs handled through ScopeLogs.ADAPTER, and a schema URL. It sits one
 * level above ScopeLogsAdapter, which in turn carries LogRecord values. Fields it does not
 * recognise are kept as raw bytes that both encode methods write back unchanged.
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
import telemetry.common.Resource

public class ResourceLogsAdapter(type: Class<*>) : ProtoAdapter<ResourceLogs>(FieldEncoding.LENGTH_DELIMITED, type) {
  override fun redact(`value`: ResourceLogs): ResourceLogs = value.copy(unknownFields = ByteString.EMPTY)

  /**
   * Missing fields keep their defaults: a null resource, an empty list and an empty schema URL; a
   * resource seen twice keeps the last one, and every tag-2 entry is appended in wire order.
   */
  override fun decode(reader: ProtoReader): ResourceLogs {
    var resource: Resource? = null
    val scopeLogs: MutableList<ScopeLogs> = newMutableList()
    var schemaUrl: String = ""
    val token = reader.beginMessage()
    var unknownFieldsBuffer: Buffer? = null
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> resource = Resource.ADAPTER.decode(reader)
        2 -> scopeLogs.add(ScopeLogs.ADAPTER.decode(reader))
        3 -> schemaUrl = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    val unknownFieldBytes = reader.endMessageAndGetUnknownFields(token)
    // A buffer is built only when unknown bytes exist; otherwise unknownFields is
    // ByteString.EMPTY.
    if (unknownFieldBytes.size > 0) {
      unknownFieldsBuffer = Buffer()
      unknownFieldsBuffer.write(ByteString.EMPTY)
      unknownFieldsBuffer.write(unknownFieldBytes)
    }
    return ResourceLogs(
        resource = resource,
        scopeLogs = scopeLogs,
        schemaUrl = schemaUrl,
        unknownFields = unknownFieldsBuffer?.readByteString() ?: ByteString.EMPTY
    )
  }

  /**
   * A null resource and an empty list write nothing, and takeIf skips an empty schema URL, so
   * default values are left out of the output.
   */
  override fun encode(writer: ProtoWriter, `value`: ResourceLogs) {
    Resource.ADAPTER.encodeWithTag(writer, 1, value.resource)
    ScopeLogs.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.scopeLogs)
    STRING.encodeWithTag(writer, 3, value.schemaUrl.takeIf { it != "" })
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Calls run in reverse of the forward encode because ReverseProtoWriter fills from the end,
   * which yields the same byte order.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ResourceLogs) {
    writer.writeBytes(value.unknownFields)
    STRING.encodeWithTag(writer, 3, value.schemaUrl.takeIf { it != "" })
    ScopeLogs.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.scopeLogs)
    Resource.ADAPTER.encodeWithTag(writer, 1, value.resource)
  }

  /**
   * The same null and empty checks as encode keep this size equal to the written length.
   */
  override fun encodedSize(`value`: ResourceLogs): Int {
    var result: Int = Resource.ADAPTER.encodedSizeWithTag(1, value.resource)
    result += ScopeLogs.ADAPTER.asRepeated().encodedSizeWithTag(2, value.scopeLogs)
    result += STRING.encodedSizeWithTag(3, value.schemaUrl.takeIf { it != "" })
    result += value.unknownFields.size
    return result
  }
}
