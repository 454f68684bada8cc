/*
 * Checks descriptors and side effects produced by FactoryRunner cases under Robolectric. Case 1
 * builds enum or object descriptors, case 4 maps alternative JSON names, cases 3 and 5 to 10
 * deliver values to API, listener, channel and HTTP/2 objects, and cases 11 and 12 resolve
 * preference files. SealedSerializer and MissingFieldException are covered by their own checks.
 */
package app.serialization

import android.support.v4.media.session.a_2
import channels.EventChannel
import kotlinx.serialization.descriptors.*
import events.Event
import java.io.File
import json.Json
import json.JsonNames
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import serializers.ConstantSerializer
import serializers.EnumDescriptor
import serializers.Serializer
import sinks.EventSink

@RunWith(RobolectricTestRunner::class)
class FactoryRunnerTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Gives a serializer whose descriptor is an empty OBJECT named n.
     */
    private fun ser(n: String) = object : Serializer { override val descriptor = a_2.i(n, StructureKind.OBJECT, emptyArray()) {} }
    private fun names(d: SerialDescriptor) = (0 until d.elementsCount).map { d.getElementName(it) }
    /**
     * Builds descriptor "D" with one string property per list (p0, p1, …), adding a JsonNames
     * annotation only when that list is non-empty.
     */
    private fun withNames(vararg n: List<String>) = a_2.i("D", StructureKind.OBJECT, emptyArray()) { b ->
        n.forEachIndexed { i, names -> (b as ClassSerialDescriptorBuilder).element("p$i", serializers.StringSerializer.descriptor, if (names.isEmpty()) emptyList() else listOf(JsonNames(*names.toTypedArray()))) }
    }
    /**
     * Runs work inline, so delivered events can be checked right after the call.
     */
    private val direct = java.util.concurrent.Executor { it.run() }

    @Test fun sealedDescriptorHasTypeAndSubclassValues() {
        val notes = listOf<Annotation>(JsonNames("s"))
        val d = SealedSerializer("Shape", Number::class, arrayOf(ser("A"), ser("B")), notes).descriptor
        assertEquals(PolymorphicKind.SEALED, d.kind)
        // A sealed descriptor has a string "type" element and a "value" element whose children are
        // the subclass serial names.
        assertEquals(listOf("type", "value"), names(d))
        assertEquals(notes, d.annotations); assertEquals(PrimitiveKind.STRING, d.getElementDescriptor(0).kind)
        assertEquals("kotlinx.serialization.Sealed<Number>", d.getElementDescriptor(1).serialName)
        assertEquals(listOf("A", "B"), names(d.getElementDescriptor(1)))
    }

    @Test fun enumAndObjectDescriptors() {
        // The enum entries become elements named after the constants, each an OBJECT with serial
        // name "Mode.<constant>".
        val e = FactoryRunner("Mode", 1, ConstantSerializer(LazyThreadSafetyMode.values(), null, emptyList()))() as SerialDescriptor
        assertEquals(SerialKind.ENUM, e.kind)
        assertEquals(listOf("SYNCHRONIZED", "PUBLICATION", "NONE"), names(e))
        assertEquals("Mode.NONE", e.getElementDescriptor(2).serialName); assertEquals(StructureKind.OBJECT, e.getElementDescriptor(2).kind)
        val fixed = EnumDescriptor("Fixed", 0)
        // A supplied descriptor is returned unchanged instead of being built from the values.
        assertSame(fixed, FactoryRunner("Mode", 1, ConstantSerializer(arrayOf<Enum<*>>(), fixed, emptyList()))())
        val notes = listOf<Annotation>(JsonNames("x"))
        val o = FactoryRunner("Obj", 2, ConstantSerializer(arrayOf<Any>(), null, notes))() as SerialDescriptor
        assertEquals(StructureKind.OBJECT, o.kind)
        assertEquals(notes, o.annotations)
    }

    @Test fun jsonAlternativeNames() {
        // Each alternative name maps to its property index, and properties with no names add no
        // entries.
        assertEquals(mapOf("b" to 0, "c" to 1), FactoryRunner(4, withNames(listOf("b"), listOf("c"), listOf()), Json(null))())
        assertEquals(emptyMap<String, Int>(), FactoryRunner(4, withNames(listOf()), Json(null))())
        // The same name on two properties throws, and the message names both properties and the
        // descriptor.
        val e = assertThrows(JsonException::class.java) { FactoryRunner(4, withNames(listOf("b"), listOf("b")), Json(null))() }
        assertEquals("The suggested name 'b' for property p1 is already one of the names for property p0 in D(p0: kotlin.String, p1: kotlin.String)", e.message)
    }

    @Test fun hostApiFunctionAndEvents() {
        val m = object : messaging.Messenger {}
        // Case 3 stores the messenger and suffix in HostApi's shared fields.
        assertEquals(Unit, FactoryRunner("main", 3, m)())
        assertSame(m, api.HostApi.messenger); assertEquals("main", api.HostApi.channelSuffix)
        var got: Any? = null
        // Case 5 passes the Ref's element 5 to the function.
        FactoryRunner(5, { v: Any? -> got = v }, kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = 5 })()
        assertEquals(5, got)
        FactoryRunner(6, direct, events.EventListener { got = it })()
        // The listener gets 7 from case 6, run through the direct executor.
        assertEquals(7, got)
        val ev = Event("e"); val ch = EventChannel(direct); val sink = EventSink(direct)
        // Cases 7 and 8 each deliver the event exactly once.
        FactoryRunner(7, ch, ev)(); FactoryRunner(8, sink, ev)()
        assertEquals(listOf(ev), ch.delivered); assertEquals(listOf(ev), sink.accepted)
    }

    @Test fun http2ReaderSteps() {
        val c = okhttp3.internal.http2.Http2Connection(); val s = okhttp3.internal.http2.Http2Stream(3)
        // Case 9 registers the stream on the connection, and case 10 applies the Ref's element as
        // peer settings.
        FactoryRunner(9, c, s)(); FactoryRunner(10, c, kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = "settings" })()
        assertEquals(listOf(s), c.streams); assertEquals("settings", c.peerSettings)
    }

    @Test fun preferencesFiles() {
        assertSame(ctx.getSharedPreferences("n", 0), FactoryRunner("n", 11, ctx)())
        // Case 12 resolves to datastore/<name>.preferences_pb under filesDir.
        assertEquals(File(ctx.filesDir, "datastore/settings.preferences_pb"), FactoryRunner(12, ctx, preferences.PreferencesFile("settings"))())
    }

    @Test fun missingFieldMessages() {
        // One missing field gives the singular wording; several are listed in brackets with the
        // plural wording.
        assertEquals("Field 'a' is required for type with serial name 'S', but it was missing", MissingFieldException("S", arrayListOf("a")).message)
        assertEquals("Fields [a, b] are required for type with serial name 'S', but they were missing", MissingFieldException("S", arrayListOf("a", "b")).message)
    }
}
