/*
 * Groups the ScopeLogs produced by one Resource, together with a schema URL. Its protobuf form is
 * handled by ResourceLogsAdapter through ADAPTER.
 */
package telemetry.logs

import com.squareup.wire.ProtoAdapter
import okio.ByteString
import telemetry.common.Resource

/**
 * The scope logs of one resource.
 */
data class ResourceLogs(
  val resource: Resource? = null,
  val scopeLogs: List<ScopeLogs> = emptyList(),
  val schemaUrl: String = "",
  val unknownFields: ByteString = ByteString.EMPTY,
) {
  companion object {
    /**
     * A single shared adapter instance, reachable from Java as a static field.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ResourceLogs> = ResourceLogsAdapter(ResourceLogs::class.java)
  }
}
