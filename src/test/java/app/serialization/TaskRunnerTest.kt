/*
 * Exercises TaskRunner, which takes a target object and an integer selector and, when invoked,
 * does the work that selector picks for that target. Every case goes through the run helper, so
 * each assertion pairs one target with one selector and checks either the returned value or a side
 * effect left on the target. Some selectors act on Android state, such as shared preferences, the
 * main looper and the files directory. Robolectric supplies the application context for those
 * cases. Most tests cover several selectors in turn, and the numbers need not be consecutive.
 */
package app.serialization

import android.os.Handler
import android.os.Looper
import datastore.FileDataStore
import descriptors.ContextDescriptor
import java.io.File
import kotlinx.serialization.descriptors.*
import okio.Buffer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import pipeline.*
import playupdate.UpdateService
import update.UpdatePlugin

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Builds a fresh TaskRunner and invokes it at once. The result is whatever that invocation
     * returns: Unit for work done only for its side effect, otherwise the computed value.
     */
    private fun run(p: Any?, i: Int) = TaskRunner(p, i)()
    /**
     * Lists element names in index order from 0 up to elementsCount minus one, so a descriptor
     * with no elements gives an empty list.
     */
    private fun names(d: SerialDescriptor) = (0 until d.elementsCount).map { d.getElementName(it) }

    /**
     * PolymorphicSerializer's descriptor is an open polymorphic one with a string "type" element
     * and a contextual "value" element whose serial name wraps the base class name.
     */
    @Test fun polymorphicDescriptorAndText() {
        val s = PolymorphicSerializer(String::class)
        val d = s.descriptor as ContextDescriptor
        assertEquals(PolymorphicKind.OPEN, d.kind)
        assertEquals(listOf("type", "value"), names(d))
        assertEquals("kotlinx.serialization.Polymorphic<String>", d.getElementDescriptor(1).serialName)
        assertEquals(PrimitiveKind.STRING, d.getElementDescriptor(0).kind); assertEquals(SerialKind.CONTEXTUAL, d.getElementDescriptor(1).kind)
        assertEquals(String::class, d.kClass)
        assertEquals("kotlinx.serialization.PolymorphicSerializer(baseClass: ${String::class})", s.toString())
    }

    @Test fun completeUpdateWithAndWithoutConnection() {
        val service = UpdateService(UpdateService.Connector(Handler(Looper.getMainLooper())))
        assertEquals(Unit, run(UpdatePlugin(UpdatePlugin.AppUpdateManager(service, ctx)), 1))
        // The completion is posted to the main looper, so the looper must be idled before
        // completed holds the package name.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ctx.packageName), service.completed)
        // Without a connector the call still returns Unit, and the failure appears only as a log
        // entry with error -9. A null manager also returns Unit.
        assertEquals(Unit, run(UpdatePlugin(UpdatePlugin.AppUpdateManager(UpdateService(null), ctx)), 1))
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg == "AppUpdateService : onError(-9)" })
        assertEquals(Unit, run(UpdatePlugin(null), 1))
    }

    @Test fun hashPrefsHostAndShare() {
        // A new descriptor is built on each call, so the next equality shows that selector 2
        // yields equal results for equal content rather than for the same instance.
        val desc = { android.support.v4.media.session.a_2.i("X", StructureKind.OBJECT, emptyArray()) { (it as ClassSerialDescriptorBuilder).element("f", serializers.StringSerializer.descriptor) } }
        assertEquals(run(desc(), 2), run(desc(), 2))
        assertSame(ctx.getSharedPreferences("FlutterSharedPreferences", 0), run(prefs.SharedPreferencesPlugin(ctx), 3))
        assertSame(ctx.getSharedPreferences("screenshot_pref", 0), run(screenshot.ScreenshotPlugin(ctx), 18))
        val host = object : activity.ActivityHost {}
        // Selector 4 wraps the host in a HostDispatcher that keeps the very same host instance.
        assertSame(host, (run(host, 4) as activity.HostDispatcher).host)
        assertEquals(ctx.packageName + ".flutter.share_provider", run(share.Share(null, ctx), 5))
    }

    @Test fun networkAndFileCalls() {
        assertEquals("x", run({ "x" }, 6))
        assertEquals(listOf("cert"), run(okhttp3.Handshake { listOf("cert") }, 7))
        val c = okhttp3.internal.http2.Http2Connection(); run(c, 8); assertEquals(1, c.pingsSent)
        val ws = okhttp3.internal.ws.RealWebSocket(); run(ws, 9); assertEquals(1, ws.sentPings)
        var closed = false
        // Selector 11 closes the Closeable held in the ref's element, which flips closed.
        run(kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = java.io.Closeable { closed = true } }, 11); assertTrue(closed)
        val w = okhttp3.internal.ws.WebSocketWriter(); run(w, 10); assertTrue(w.closed)
        assertFalse((run(okio.internal.ResourceFileSystem(javaClass.classLoader), 12) as List<*>).isEmpty())
        // Selector 14 turns an array into an iterator that keeps element order.
        assertEquals(listOf(1, 2), (run(arrayOf<Any?>(1, 2), 14) as Iterator<*>).asSequence().toList())
        assertEquals("hi", (run(network.CachedBody(Buffer().writeUtf8("hi")), 99) as io.BufferReader).readText())
    }

    /**
     * Selector 13 normalises pipeline stages. A default sort is inserted before a limit when no
     * sort exists. An existing sort gets a "__name__" ordering appended after its own. An empty
     * pipeline becomes just the default sort.
     */
    @Test fun pipelineSortNormalising() {
        val where = Stage(); val limit = LimitStage(5)
        assertEquals(listOf(where, SortStage.DEFAULT, limit), run(firestore.Pipeline(listOf(where, limit)), 13))
        val sorted = (run(firestore.Pipeline(listOf(SortStage(arrayOf(Field("a").ascending()), null))), 13) as List<*>).single() as SortStage
        assertEquals(listOf("a", "__name__"), sorted.orderings.map { (it.expression as Field).name })
        assertEquals(listOf(SortStage.DEFAULT), run(firestore.Pipeline(listOf()), 13))
        // Selector 19 gathers field names into a set, so the repeated "a" appears once.
        assertEquals(hashSetOf("a", "b"), run(CompositeExpression(listOf(Field("a"), Field("b"), Field("a"))), 19))
    }

    @Test fun dataStoreFileReleaseAndCheck() {
        // Constructing FileDataStore registers the path as active, and selector 15 on that file
        // removes it.
        val f = File(ctx.filesDir, "t.preferences_pb"); FileDataStore(f)
        run(f, 15)
        assertFalse(f.absolutePath in FileDataStore.activeFiles)
        // Name "s" resolves to filesDir/datastore/s.preferences_pb.
        assertEquals(File(ctx.filesDir, "datastore/s.preferences_pb").absoluteFile, run(FactoryRunner(12, ctx, preferences.PreferencesFile("s")), 17))
        // Selector 16 adds exactly one StateRecreator observer to the owner's lifecycle, and that
        // observer points back to the owner.
        val owner = savedstate.StateRegistryOwner(); run(owner, 16)
        assertSame(owner, (owner.lifecycle.observers.single() as savedstate.StateRecreator).owner)
    }
}
