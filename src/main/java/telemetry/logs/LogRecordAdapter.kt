/*
 * Converts LogRecord messages to and from the protobuf wire format for the Wire runtime. decode
 * reads tags into locals that start at their defaults and builds one LogRecord, keeping any field
 * it cannot map as raw unknown bytes. The two encode methods and encodedSize apply the same skip
 * rules, so the computed size matches the bytes written. AnyValue, KeyValue and SeverityNumber
 * values go through their own ADAPTER instances, and ScopeLogsAdapter decodes its repeated records
 * through LogRecord.ADAPTER.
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
import telemetry.common.AnyValue
import telemetry.common.KeyValue

/**
 * The adapter is LENGTH_DELIMITED because a LogRecord is embedded as a length-prefixed message;
 * the scalar adapters below are cached from Wire's built-in constants.
 */
public class LogRecordAdapter(type: Class<*>) : ProtoAdapter<LogRecord>(FieldEncoding.LENGTH_DELIMITED, type) {
  private val bytesAdapter: ProtoAdapter<ByteString> = BYTES

  private val fixed64Adapter: ProtoAdapter<Long> = FIXED64

  private val stringAdapter: ProtoAdapter<String> = STRING

  private val uint32Adapter: ProtoAdapter<Int> = UINT32

  private val fixed32Adapter: ProtoAdapter<Int> = FIXED32

  /**
   * Only this record's unknown fields are dropped; body and attributes are copied as they are.
   */
  override fun redact(`value`: LogRecord): LogRecord = value.copy(unknownFields = ByteString.EMPTY)

  override fun decode(reader: ProtoReader): LogRecord {
    // A field absent from the input stays 0, empty or unspecified, a singular field seen twice
    // keeps its last value, and attributes collects every tag-6 entry in wire order.
    var timeUnixNano: Long = 0L
    var severityNumber: SeverityNumber = SeverityNumber.SEVERITY_NUMBER_UNSPECIFIED
    var severityText: String = ""
    var body: AnyValue? = null
    val attributes: MutableList<KeyValue> = newMutableList()
    var droppedAttributesCount: Int = 0
    var flags: Int = 0
    var traceId: ByteString = ByteString.EMPTY
    var spanId: ByteString = ByteString.EMPTY
    var observedTimeUnixNano: Long = 0L
    var eventName: String = ""
    val token = reader.beginMessage()
    // The buffer is created lazily, only once some unknown bytes must be kept, so a record without
    // them allocates nothing.
    var unknownFieldsBuffer: Buffer? = null
    var unknownFieldsWriter: ProtoWriter? = null
    // Bytes written first into the unknown-fields buffer once it is created
    var pendingUnknownFields: ByteString = ByteString.EMPTY
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> timeUnixNano = fixed64Adapter.decode(reader)
        2 -> try {
          // SeverityNumber.ADAPTER throws EnumConstantNotFoundException for a number it cannot
          // map; SeverityNumberAdapter.fromValue, for instance, maps only 0 to 24.
          severityNumber = SeverityNumber.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // An unrecognised severity is kept as an unknown varint field
          val value = e.value.toLong()
          if (unknownFieldsBuffer == null) {
            unknownFieldsBuffer = Buffer()
            unknownFieldsWriter = ProtoWriter(unknownFieldsBuffer)
            unknownFieldsWriter.writeBytes(pendingUnknownFields)
            pendingUnknownFields = ByteString.EMPTY
          }
          @Suppress("UNCHECKED_CAST")
          val varintAdapter = FieldEncoding.VARINT.rawProtoAdapter() as ProtoAdapter<Any>
          varintAdapter.encodeWithTag(unknownFieldsWriter!!, tag, value)
        }
        3 -> severityText = stringAdapter.decode(reader)
        5 -> body = AnyValue.ADAPTER.decode(reader)
        6 -> attributes.add(KeyValue.ADAPTER.decode(reader))
        7 -> droppedAttributesCount = uint32Adapter.decode(reader)
        8 -> flags = fixed32Adapter.decode(reader)
        9 -> traceId = bytesAdapter.decode(reader)
        10 -> spanId = bytesAdapter.decode(reader)
        11 -> observedTimeUnixNano = fixed64Adapter.decode(reader)
        12 -> eventName = stringAdapter.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Fields skipped by readUnknownField come back here as raw bytes and are appended after any
    // rewritten severity, so that value comes first in unknownFields.
    val unknownFieldBytes = reader.endMessageAndGetUnknownFields(token)
    if (unknownFieldBytes.size > 0) {
      if (unknownFieldsBuffer == null) {
        unknownFieldsBuffer = Buffer()
        unknownFieldsWriter = ProtoWriter(unknownFieldsBuffer)
        unknownFieldsWriter.writeBytes(pendingUnknownFields)
        pendingUnknownFields = ByteString.EMPTY
      }
      unknownFieldsWriter!!.writeBytes(unknownFieldBytes)
    }
    return LogRecord(
        timeUnixNano = timeUnixNano,
        observedTimeUnixNano = observedTimeUnixNano,
        severityNumber = severityNumber,
        severityText = severityText,
        body = body,
        attributes = attributes,
        droppedAttributesCount = droppedAttributesCount,
        flags = flags,
        traceId = traceId,
        spanId = spanId,
        eventName = eventName,
        unknownFields = unknownFieldsBuffer?.readByteString() ?: pendingUnknownFields
    )
  }

  /**
   * Fields are written in the order 1, 11, 2, 3, 5 to 10, 12, then the kept unknown bytes; each
   * takeIf turns a default into null, and encodeWithTag writes nothing for null, so defaults are
   * left out.
   */
  override fun encode(writer: ProtoWriter, `value`: LogRecord) {
    fixed64Adapter.encodeWithTag(writer, 1, value.timeUnixNano.takeIf { it != 0L })
    fixed64Adapter.encodeWithTag(writer, 11, value.observedTimeUnixNano.takeIf { it != 0L })
    SeverityNumber.ADAPTER.encodeWithTag(writer, 2, value.severityNumber.takeIf { it != SeverityNumber.SEVERITY_NUMBER_UNSPECIFIED })
    stringAdapter.encodeWithTag(writer, 3, value.severityText.takeIf { it != "" })
    AnyValue.ADAPTER.encodeWithTag(writer, 5, value.body)
    KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.attributes)
    uint32Adapter.encodeWithTag(writer, 7, value.droppedAttributesCount.takeIf { it != 0 })
    fixed32Adapter.encodeWithTag(writer, 8, value.flags.takeIf { it != 0 })
    bytesAdapter.encodeWithTag(writer, 9, value.traceId.takeIf { it != ByteString.EMPTY })
    bytesAdapter.encodeWithTag(writer, 10, value.spanId.takeIf { it != ByteString.EMPTY })
    stringAdapter.encodeWithTag(writer, 12, value.eventName.takeIf { it != "" })
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills its output from the end, so these calls run in the exact reverse of
   * the forward encode to give the same byte order.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: LogRecord) {
    writer.writeBytes(value.unknownFields)
    stringAdapter.encodeWithTag(writer, 12, value.eventName.takeIf { it != "" })
    bytesAdapter.encodeWithTag(writer, 10, value.spanId.takeIf { it != ByteString.EMPTY })
    bytesAdapter.encodeWithTag(writer, 9, value.traceId.takeIf { it != ByteString.EMPTY })
    fixed32Adapter.encodeWithTag(writer, 8, value.flags.takeIf { it != 0 })
    uint32Adapter.encodeWithTag(writer, 7, value.droppedAttributesCount.takeIf { it != 0 })
    KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.attributes)
    AnyValue.ADAPTER.encodeWithTag(writer, 5, value.body)
    stringAdapter.encodeWithTag(writer, 3, value.severityText.takeIf { it != "" })
    SeverityNumber.ADAPTER.encodeWithTag(writer, 2, value.severityNumber.takeIf { it != SeverityNumber.SEVERITY_NUMBER_UNSPECIFIED })
    fixed64Adapter.encodeWithTag(writer, 11, value.observedTimeUnixNano.takeIf { it != 0L })
    fixed64Adapter.encodeWithTag(writer, 1, value.timeUnixNano.takeIf { it != 0L })
  }

  /**
   * This must mirror encode field by field; for example, a nonzero timeUnixNano adds 9 bytes (one
   * tag byte plus eight), nonzero flags add 5, and a 16-byte traceId adds 18 (tag, length byte, 16
   * bytes).
   */
  override fun encodedSize(`value`: LogRecord): Int {
    var result: Int = fixed64Adapter.encodedSizeWithTag(1, value.timeUnixNano.takeIf { it != 0L })
    result += fixed64Adapter.encodedSizeWithTag(11, value.observedTimeUnixNano.takeIf { it != 0L })
    result += SeverityNumber.ADAPTER.encodedSizeWithTag(2, value.severityNumber.takeIf { it != SeverityNumber.SEVERITY_NUMBER_UNSPECIFIED })
    result += stringAdapter.encodedSizeWithTag(3, value.severityText.takeIf { it != "" })
    result += AnyValue.ADAPTER.encodedSizeWithTag(5, value.body)
    result += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(6, value.attributes)
    result += uint32Adapter.encodedSizeWithTag(7, value.droppedAttributesCount.takeIf { it != 0 })
    result += fixed32Adapter.encodedSizeWithTag(8, value.flags.takeIf { it != 0 })
    result += bytesAdapter.encodedSizeWithTag(9, value.traceId.takeIf { it != ByteString.EMPTY })
    result += bytesAdapter.encodedSizeWithTag(10, value.spanId.takeIf { it != ByteString.EMPTY })
    result += stringAdapter.encodedSizeWithTag(12, value.eventName.takeIf { it != "" })
    result += value.unknownFields.size
    return result
  }
}
