/*
 * Holds one OTLP log record as an immutable value whose fields default to zero, empty or
 * SEVERITY_NUMBER_UNSPECIFIED. Its protobuf encoding and decoding come from LogRecordAdapter,
 * exposed as ADAPTER.
 */
package telemetry.logs

import com.squareup.wire.ProtoAdapter
import okio.ByteString
import telemetry.common.AnyValue
import telemetry.common.KeyValue

/**
 * An OTLP log record.
 */
data class LogRecord(
  val timeUnixNano: Long = 0L,
  val observedTimeUnixNano: Long = 0L,
  val severityNumber: SeverityNumber = SeverityNumber.SEVERITY_NUMBER_UNSPECIFIED,
  val severityText: String = "",
  val body: AnyValue? = null,
  val attributes: List<KeyValue> = emptyList(),
  val droppedAttributesCount: Int = 0,
  val flags: Int = 0,
  val traceId: ByteString = ByteString.EMPTY,
  val spanId: ByteString = ByteString.EMPTY,
  val eventName: String = "",
  val unknownFields: ByteString = ByteString.EMPTY,
) {
  companion object {
    /**
     * Exposed as a Java static field so that ScopeLogs' adapter and other Java callers can reach
     * it without the Companion.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<LogRecord> = LogRecordAdapter(LogRecord::class.java)
  }
}
