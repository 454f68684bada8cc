/*
 * Groups the LogRecord entries of one InstrumentationScope, together with a schema URL. Its wire
 * form is handled by ScopeLogsAdapter, exposed as ADAPTER.
 */
package telemetry.logs

import com.squareup.wire.ProtoAdapter
import okio.ByteString
import telemetry.scope.InstrumentationScope

/**
 * The log records of one instrumentation scope.
 */
data class ScopeLogs(
  val scope: InstrumentationScope? = null,
  val logRecords: List<LogRecord> = emptyList(),
  val schemaUrl: String = "",
  val unknownFields: ByteString = ByteString.EMPTY,
) {
  companion object {
    /**
     * A single shared adapter instance, reachable from Java as a static field.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ScopeLogs> = ScopeLogsAdapter(ScopeLogs::class.java)
  }
}
