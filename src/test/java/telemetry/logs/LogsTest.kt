/*
 * Round-trips generated protobuf log messages through their Wire adapters. A fully populated
 * ResourceLogs must encode the same way through ProtoWriter and encodeByteString, report a
 * matching encodedSize, and decode back equal. Other cases cover a hand-built encoding,
 * unknown-field preservation and the severity enum's range.
 */
package telemetry.logs

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString
import org.junit.Assert.*
import org.junit.Test
import telemetry.common.*
import telemetry.logs.SeverityNumber.*
import telemetry.scope.InstrumentationScope

class LogsTest {
    /**
     * Every field is set, so the round trip covers each one.
     */
    private val rec = LogRecord(5, 6, SEVERITY_NUMBER_WARN, "w", AnyValue(stringValue = "hi"), listOf(KeyValue("k", AnyValue(intValue = 3))), 1, 2, "ab".encodeUtf8(), "cd".encodeUtf8(), "e")
    private val logs = ResourceLogs(Resource(listOf(KeyValue("svc", AnyValue(boolValue = true)))), listOf(ScopeLogs(InstrumentationScope("lib", "1"), listOf(rec), "s")), "u")

    @Test fun encodeDecodeBackEqual() {
        val forward = Buffer().also { ResourceLogs.ADAPTER.encode(ProtoWriter(it), logs) }.readByteString()
        // Both encoding paths must give identical bytes, and encodedSize must equal their length.
        assertEquals(forward, ResourceLogs.ADAPTER.encodeByteString(logs))
        assertEquals(forward.size, ResourceLogs.ADAPTER.encodedSize(logs))
        assertEquals(logs, ResourceLogs.ADAPTER.decode(forward))
        // A record with only default values encodes to zero bytes.
        assertEquals(0, LogRecord.ADAPTER.encode(LogRecord()).size)
    }

    @Test fun otlpResourceLogsDecodeToScopesAndRecords() {
        // A minimal hand-written encoding decodes to one scope holding one record with severity
        // text "x".
        val r = ResourceLogs.ADAPTER.decode(byteArrayOf(0x12, 5, 0x12, 3, 0x1a, 1, 'x'.code.toByte()))
        assertEquals("x", r.scopeLogs.single().logRecords.single().severityText)
    }

    @Test fun unknownFieldsAndSeverityKept() {
        val bytes = byteArrayOf(0x10, 99, 0x20, 1)
        // The severity value is not a known constant, so severityNumber stays UNSPECIFIED. The
        // input is kept in unknownFields and re-encoded byte for byte.
        val r = LogRecord.ADAPTER.decode(bytes)
        assertEquals(SEVERITY_NUMBER_UNSPECIFIED, r.severityNumber)
        assertEquals(bytes.toByteString(), r.unknownFields)
        assertArrayEquals(bytes, LogRecord.ADAPTER.encode(r))
    }

    @Test fun severityRange() {
        // 24 is the highest known severity and 25 gives null. Decoding 25 as an enum throws with
        // the value attached.
        assertEquals(SEVERITY_NUMBER_FATAL4, SeverityNumberAdapter.fromValue(24))
        assertNull(SeverityNumberAdapter.fromValue(25))
        assertEquals(25, assertThrows(ProtoAdapter.EnumConstantNotFoundException::class.java) { SeverityNumber.ADAPTER.decode(byteArrayOf(25)) }.value)
    }
}
