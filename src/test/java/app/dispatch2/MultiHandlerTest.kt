/*
 * Exercises MultiHandler, whose constructor overloads each select a different role from their
 * argument types and, in some overloads, a leading integer code. Each case builds one handler for
 * one role and checks its effect: converters and registries, broadcast-free callbacks such as task
 * completion and HTTP replies, the RTSP session setup and playback start, barcode geometry, and a
 * platform availability check. Robolectric supplies the application context and a shadow package
 * manager (pm) used to install packages and resolve intents.
 */
package app.dispatch2

import adclient.ClientFlags
import adresult.LoadError
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import attributes.AttributeKey
import attributes.AttributeMap
import availability.AvailabilityChecker
import barcode.MissingPatternException
import barcode.Point
import bits.BitGrid
import callbacks.Receiver
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.common.api.c_2
import com.google.android.gms.internal.ads.*
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.internal.GenericIdpActivity
import common.ParseError
import config.ConfigEntry
import di.InstanceSource
import engine.MessageBus
import filter.Filter
import grid.Bounds
import grid.Cell
import handlers.CallHandler
import holder.Holder
import http.HttpResult
import lists.FrozenList
import model.Entry
import model.Item
import okhttp3.Call
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import rtsp.*
import scanner.BarcodeFormat
import scanner.ScanData
import scanner.ScanResult
import scanview.ScannerView
import store.ListenerRegistry
import store.StoreSchema
import stream.Sink
import stream.Source
import tasks.TaskTracker
import transform.Step
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * A concrete subclass, so a backend factory instance can be passed where one is required.
 */
class Backend : CctBackendFactory()
/**
 * Its single String constructor is the one the extractor cases look up reflectively.
 */
class Ext(val s: String) : q2_2

@RunWith(org.robolectric.RobolectricTestRunner::class)
class MultiHandlerTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    private val pm get() = shadowOf(ctx.packageManager)

    /**
     * The entry is kept as secondary, and primary is the payload resolved from it.
     */
    @Test fun configEntryKeepsEntryAndResolvedPayload() {
        val entry = ConfigEntry({ "v" })
        val h = MultiHandler.fromConfig(entry)
        assertSame(entry, h.secondary)
        assertEquals("v", h.primary)
    }

    /**
     * Lookups work both ways through the two maps, and a missing key in either direction raises
     * GeneralSecurityException rather than returning null.
     */
    @Test fun enumConverterRefusesMissingValue() {
        val h = MultiHandler(0, mapOf(1 to Thread.State.NEW), mapOf(Thread.State.NEW to 1))
        assertEquals(Thread.State.NEW, h.toEnum(1))
        assertEquals(1, h.fromEnum(Thread.State.NEW))
        assertThrows(GeneralSecurityException::class.java) { h.toEnum(2) }
        assertThrows(GeneralSecurityException::class.java) { h.fromEnum(Thread.State.BLOCKED) }
    }

    /**
     * Registering the same constructor twice is allowed, but a different constructor for the same
     * String/int key is refused; the handler keeps its own map keyed by hf1, leaving the passed
     * registry empty.
     */
    @Test fun constructorRegistryRefusesNonEqualDuplicate() {
        val reg = if1()
        val h = MultiHandler(reg)
        val c = ff1(String::class.java, Int::class.java)
        h.registerConstructor(c)
        h.registerConstructor(c)
        val e = assertThrows(GeneralSecurityException::class.java) { h.registerConstructor(ff1(String::class.java, Int::class.java)) }
        assertTrue(e.message!!.endsWith("String with primitive type: int"))
        assertSame(c, (h.primary as Map<*, *>)[hf1(String::class.java, Int::class.java)])
        assertTrue(reg.a.isEmpty())
        assertThrows(NullPointerException::class.java) { MultiHandler().registerConstructor(null) }
        assertEquals(HashMap<Any, Any>(), MultiHandler.newRegistry().a)
    }

    /**
     * With no overrides buildMap returns the base map itself; overrides match keys by identity, so
     * k1 is replaced and a fresh key is added, giving 3 entries.
     */
    @Test fun attributeOverridesWinByIdentity() {
        val k1 = AttributeKey()
        val k2 = AttributeKey()
        val base = AttributeMap(mapOf(k1 to "a", k2 to "b"))
        val h = MultiHandler(base)
        assertSame(base, h.buildMap())
        h.putEntry(k1, "z")
        h.putEntry(AttributeKey(), "x")
        val m = h.buildMap().data
        assertEquals(listOf("z", "b", 3), listOf(m[k1], m[k2], m.size))
    }

    /**
     * The factory for "cct" is read from manifest metadata and instantiated anew on each call; an
     * unknown name yields null.
     */
    @Test fun backendFactoryFromManifestMetaData() {
        val h = MultiHandler(ctx, 21)
        assertEquals(CctBackendFactory::class.java, h.getFactory("cct")!!.javaClass)
        assertNotSame(h.getFactory("cct"), h.getFactory("cct"))
        assertNull(h.getFactory("unknown"))
    }

    /**
     * The cache directory is "volley" under the app cache dir, and repeated calls return the same
     * File instance.
     */
    @Test fun volleyCacheDirectory() {
        val h = MultiHandler(ctx, 7)
        assertEquals(File(ctx.cacheDir, "volley"), h.zza_4())
        assertSame(h.zza_4(), h.zza_4())
    }

    /**
     * Every emitted value passes through the step, 1 to 10 and 2 to 20; nothing suspends, so the
     * coroutine finishes before the assertion runs.
     */
    @Test fun streamPassesValuesThroughStep() {
        val got = mutableListOf<Any?>()
        val src = object : Source {
            override suspend fun collect(collector: Sink) { collector.emit(1); collector.emit(2) }
        }
        val h = MultiHandler(0, Step { (it as Int) * 10 }, src)
        suspend { h.collect(Sink { got.add(it) }) }.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
        assertEquals(listOf(10, 20), got)
    }

    /**
     * With an allowed-format list, an EAN_13 result is dropped and a QR result is sent as the
     * method name followed by a code/type map; an empty list lets any format through, giving 2
     * sent entries.
     */
    @Test fun qrResultForwardedWhenFormatAllowed() {
        val view = ScannerView()
        val h = MultiHandler(0, view, listOf(BarcodeFormat.QR_CODE))
        h.onRecognizeQR(ScanResult(ScanData(BarcodeFormat.EAN_13, "1", null)))
        assertTrue(view.channel.sent.isEmpty())
        h.onRecognizeQR(ScanResult(ScanData(BarcodeFormat.QR_CODE, "hi", null)))
        val args = view.channel.sent[1] as Map<*, *>
        assertEquals(listOf("onRecognizeQR", "hi", "QR_CODE"), listOf(view.channel.sent[0], args["code"], args["type"]))
        val any = ScannerView()
        MultiHandler(0, any, emptyList<Any>()).onRecognizeQR(ScanResult(ScanData(BarcodeFormat.EAN_13, "1", null)))
        assertEquals(2, any.channel.sent.size)
    }

    /**
     * Cells are indexed by value minus the lower bound 10: 13 finds the cell at 11, 19 (slot 9,
     * empty) finds the cell at 15 four slots away, 24 finds nothing, and 9 maps to slot -1 and
     * throws.
     */
    @Test fun nearestCellWithinFourSlotsAndToString() {
        val h = MultiHandler(Bounds(10, 24))
        val cells = h.secondary as Array<Cell?>
        cells[1] = Cell(11, 5)
        cells[5] = Cell(15, 7)
        assertSame(cells[1], h.findNearestCell(13))
        assertSame(cells[5], h.findNearestCell(19))
        assertNull(h.findNearestCell(24))
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { h.findNearestCell(9) }
        assertEquals(listOf("  0:    |   ", "  1:  11|  5"), h.toString().lines().take(2))
    }

    /**
     * Only the active primary filter yields its item; withState replaces the primary and keeps the
     * same secondary instance.
     */
    @Test fun filterPairGivesActiveItems() {
        val item = Item()
        val h = MultiHandler(Filter(Entry(item), true, false), Filter(Entry(item), false, false), false, 1)
        assertSame(item, h.primaryItem())
        assertNull(h.secondaryItem())
        val next = h.withState(Entry(null), false, false)
        assertNull(next.primaryItem())
        assertSame(h.secondary, next.secondary)
    }

    /**
     * get() resolves the schema from the third argument, while the second is only stored, since
     * resolving it would throw.
     */
    @Test fun storeRegistryTakesSchemaFromPrimarySource() {
        val schema = StoreSchema()
        val second = InstanceSource { error("not called") }
        val r = MultiHandler(0, second, InstanceSource { schema }).get() as ListenerRegistry
        assertSame(schema, r.schema)
        assertSame(second, r.schemaSource)
    }

    /**
     * Completing the task removes its completion source from the tracker's pending list.
     */
    @Test fun completionRemovesPendingSource() {
        val t = TaskTracker()
        val tcs = TaskCompletionSource<Any?>()
        t.pending.add(tcs)
        MultiHandler(2, tcs, t).onComplete(tcs.task)
        assertTrue(t.pending.isEmpty())
    }

    /**
     * With nothing to resolve VIEW the activity just finishes; with a browser the link opens with
     * the client id extra, NO_HISTORY and NEW_TASK; once a custom tabs service exists a tab intent
     * is used instead, without that extra.
     */
    @Test fun idpLinkOpensInTabOrBrowser() {
        val act = Robolectric.buildActivity(GenericIdpActivity::class.java).get()
        val uri = Uri.parse("https://idp.example/auth")
        val h = MultiHandler(0, "client", act)
        h.onComplete(Tasks.forResult(uri))
        assertTrue(act.isFinishing)
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "b"; name = "B" } }
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW), info)
        h.onComplete(Tasks.forResult(uri))
        val browser = shadowOf(act).nextStartedActivity
        assertEquals(uri, browser.data)
        assertEquals("client", browser.getStringExtra("com.android.browser.application_id"))
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK, browser.flags)
        val tabs = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "b"; name = "T" } }
        pm.addResolveInfoForIntent(Intent("android.support.customtabs.action.CustomTabsService"), tabs)
        h.onComplete(Tasks.forResult(uri))
        val tab = shadowOf(act).nextStartedActivity
        assertEquals(uri, tab.data)
        assertFalse(tab.hasExtra("com.android.browser.application_id"))
    }

    /**
     * The error reaches the listener as three calls in order: the formatted text, "code: message"
     * and the bare code; if the first call throws RemoteException, nothing is recorded and the
     * rest are skipped.
     */
    @Test fun loadFailureRelayedInOrder() {
        val listener = fs_2()
        MultiHandler(0, os_2(Backend()), listener).onLoadFailure(LoadError(3, "no fill", "ads"))
        assertEquals(listOf("{ Code: 3, Message: no fill, Domain: ads }", "3: no fill", 3), listener.calls)
        val failing = object : fs_2() { override fun d3(errorInfo: Any?) = throw RemoteException() }
        MultiHandler(0, os_2(Backend()), failing).onLoadFailure(LoadError(3, null, null))
        assertTrue(failing.calls.isEmpty())
    }

    /**
     * With S2 and T2 on, zzb stamps binder-call-start into the request bundle; the first five
     * recorded entries are N1 with null and the request, then O2 with null.
     * IllegalArgumentException becomes "Invalid request." with code 1, another exception keeps its
     * message with code 0, and a client that throws leads to one AdService log line.
     */
    @Test fun serviceDescriptorReplyAndError() {
        val req = fv_2().apply { m = Bundle() }
        val client = cv_2()
        val h = MultiHandler(sh0(), req, client)
        val flags = ClientFlags.instance.values.set
        flags[rl_2.S2] = true
        flags[rl_2.T2] = true
        h.zzb(null)
        assertTrue(req.m!!.containsKey("binder-call-start"))
        flags[rl_2.S2] = false
        h.zzb(null)
        h.n(IllegalArgumentException())
        h.n(IllegalStateException("boom"))
        val errors = client.calls.filterIsInstance<adservice.ServiceError>().map { it.message to it.code }
        assertEquals(listOf("N1", null, req, "O2", null), client.calls.take(5))
        assertEquals(listOf("Invalid request." to 1, "boom" to 0), errors)
        val broken = object : cv_2() { override fun O2(pfd: android.os.ParcelFileDescriptor?) = throw RemoteException() }
        MultiHandler(sh0(), req, broken).zzb(null)
        assertEquals("Service can't call client", ShadowLog.getLogsForTag("AdService").single().msg)
    }

    /**
     * A failure is recorded on s and then s is handed to p; the later success value is ignored.
     */
    @Test fun failureRelayToLoaderState() {
        val s = ks0()
        val p = ns0()
        val e = RuntimeException()
        val h = MultiHandler(0, s, p)
        h.n(e)
        h.zzb("ignored")
        assertEquals(listOf("e", e, "a", false), s.calls)
        assertEquals(listOf(s), p.got)
    }

    /**
     * A response goes to the first receiver wrapped as HttpResult and its body is closed
     * afterwards; a failure goes to the second receiver unchanged.
     */
    @Test fun httpResultsGoToReceivers() {
        val got = mutableListOf<Any?>()
        val h = MultiHandler(0, Receiver { got.add((it as HttpResult).body.string()) }, Receiver { got.add(it) })
        val call = object : Call {}
        val body = ResponseBody("ok")
        h.onResponse(call, Response(200, body))
        val e = IOException()
        h.onFailure(call, e)
        assertEquals(listOf("ok", e), got)
        assertTrue(body.isClosed)
    }

    /**
     * Builds a session description with an optional range attribute and one media entry per
     * encoding, runs it through onSessionDescription and returns the client and track set for
     * inspection.
     */
    private fun rtsp(range: String?, vararg enc: String): Pair<StreamClient, TrackSet> {
        val set = TrackSet("factory", "cb", SourceState())
        val client = StreamClient(SessionListener(set), Uri.parse("rtsp://cam/1"))
        val media = FrozenList(enc.map { MediaDescription(RtpMap(it)) }.toTypedArray(), enc.size)
        MultiHandler(client).onSessionDescription(Holder().apply {
            first = ServerInfo()
            second = SessionInfo(listOfNotNull(range?.let { "range" to it }).toMap(), media)
        })
        return client to set
    }

    /**
     * Encodings are matched case-insensitively and x-foo is dropped, so AC3 gets index 4 among the
     * five kept tracks; npt=0-10 gives 10,000,000 microseconds, seekable and not live, while a
     * missing range makes the source live.
     */
    @Test fun sessionDescriptionStartsPlayableTracks() {
        val (client, set) = rtsp("npt=0-10", "h264", "x-foo", "OPUS", "VP8", "VP9", "AC3")
        assertEquals(listOf("h264", "OPUS", "VP8", "VP9", "AC3"), set.tracks.map { it.spec.media.rtpMap.encoding })
        assertEquals(4, set.tracks[4].index)
        assertEquals(listOf<Any>(set.tracks[0].spec), set.tracks[0].loader.started)
        val state = set.sourceRef.target as SourceState
        assertEquals(listOf(10_000_000L, true, false, false, 1), listOf(state.durationUs, state.seekable, state.live, state.placeholder, state.refreshes))
        assertTrue(client.started)
        assertTrue((rtsp(null, "L16").second.sourceRef.target as SourceState).live)
    }

    /**
     * An unparsable range reports "SDP format error." with a ParseError cause, and no playable
     * encoding reports "No playable track." with null; in both cases no track is added and the
     * client does not start.
     */
    @Test fun sessionDescriptionErrors() {
        val (bad, badSet) = rtsp("clock=x", "H264")
        assertEquals("SDP format error.", bad.listener.errors[0])
        assertTrue(bad.listener.errors[1] is ParseError)
        val (none, noneSet) = rtsp(null, "x-foo")
        assertEquals(listOf("No playable track.", null), none.listener.errors)
        assertTrue(badSet.tracks.isEmpty() && noneSet.tracks.isEmpty() && !bad.started && !none.started)
    }

    /**
     * From state 2 with a pause request and a 5,000,000 microsecond pending seek, play start moves
     * to state 1, clears the pause and seeks to 5000 ms; a second call throws
     * IllegalStateException.
     */
    @Test fun playStartedResumesPendingSeek() {
        val client = StreamClient(SessionListener(null), null)
        client.state = 2
        client.pauseRequested = true
        client.pendingSeekUs = 5_000_000
        val h = MultiHandler(client)
        h.onPlayStarted()
        assertEquals(listOf(1, false, listOf(5000L)), listOf(client.state, client.pauseRequested, client.seeks))
        assertThrows(IllegalStateException::class.java) { h.onPlayStarted() }
    }

    /**
     * The grid rows give the validity and transition counts asserted here; a grid without the
     * needed pattern fails at construction, clamping (3,7) with 5,5 gives (2,8), and lerping with
     * 1 gives the midpoint (5,10).
     */
    @Test fun barcodePointChecksClampAndLerp() {
        val h = MultiHandler(BitGrid("X.X.", "....", "...."))
        assertTrue(h.isValid(Point(3f, 0.5f)))
        assertFalse(h.isValid(Point(0f, 0f)))
        assertFalse(h.isValid(Point(4f, 1f)))
        assertEquals(2, h.countTransitions(Point(0f, 0f), Point(3f, 0f)))
        assertEquals(1, h.countTransitions(Point(0f, 0f), Point(0f, 9f)))
        assertThrows(MissingPatternException::class.java) { MultiHandler(BitGrid("..")) }
        val c = MultiHandler.clampPoint(Point(3f, 7f), 5f, 5f)
        val l = MultiHandler.lerpPoint(Point(0f, 0f), Point(10f, 20f), 1)
        assertEquals(listOf(2f, 8f, 5f, 10f), listOf(c.x, c.y, l.x, l.y))
    }

    /**
     * The htmlLoaded message carries the id taken from the request map.
     */
    @Test fun htmlLoadedMessageCarriesRequestId() {
        val web = tb0()
        MultiHandler(0, mapOf("id" to "ad7"), web).u(null, 1, 2, true)
        assertEquals(listOf(mapOf("messageType" to "htmlLoaded", "id" to "ad7")), web.b.sent)
    }

    /**
     * With version 50 installed, 40 gives 0 and 60 gives 2; after the package is removed, 30 still
     * gives 0 and 60 still gives 2, while 45 gives 1.
     */
    @Test fun availabilityCachedPerVersion() {
        pm.installPackage(PackageInfo().apply { packageName = "com.google.android.gms"; longVersionCode = 50 })
        val h = MultiHandler(AvailabilityChecker())
        assertEquals(0, h.getClientAvailability(ctx, c_2(40)))
        assertEquals(2, h.getClientAvailability(ctx, c_2(60)))
        pm.deletePackage("com.google.android.gms")
        assertEquals(0, h.getClientAvailability(ctx, c_2(30)))
        assertEquals(2, h.getClientAvailability(ctx, c_2(60)))
        assertEquals(1, h.getClientAvailability(ctx, c_2(45)))
    }

    /**
     * The constructor is found by class name and parameter type; a missing class is looked up only
     * once and then yields null, a wrong parameter type fails with "Error instantiating
     * extension", and a wrong argument type raises IllegalStateException.
     */
    @Test fun extractorLoaderLooksMissingClassUpOnce() {
        assertEquals("a", (MultiHandler(m2_2(Ext::class.java.name, String::class.java)).createExtractor("a") as Ext).s)
        var lookups = 0
        val missing = MultiHandler(object : m2_2("no.Such") {
            override fun zza(): java.lang.reflect.Constructor<*> { lookups++; return super.zza() }
        })
        assertNull(missing.createExtractor())
        assertNull(missing.createExtractor())
        assertEquals(1, lookups)
        val e = assertThrows(RuntimeException::class.java) { MultiHandler(m2_2(Ext::class.java.name, Int::class.java)).createExtractor(1) }
        assertEquals("Error instantiating extension", e.message)
        assertThrows(IllegalStateException::class.java) { MultiHandler(m2_2(Ext::class.java.name, String::class.java)).createExtractor(1) }
    }

    /**
     * The proxy receives code 1 and a parcel holding the int 1 followed by the request string.
     */
    @Test fun binderWriteSendsRequestParcel() {
        val proxy = xl_2()
        MultiHandler(0, wl_2("req"), pj0(proxy)).zza()
        val p = proxy.sent[1] as Parcel
        p.setDataPosition(0)
        assertEquals(listOf(1, 1, "req"), listOf(proxy.sent[0], p.readInt(), p.readString()))
    }

    /**
     * Construction alone registers a handler on the flutter/localization channel that points back
     * to this MultiHandler with kind 18.
     */
    @Test fun localizationChannelHandlerRegistered() {
        val bus = MessageBus()
        val h = MultiHandler(bus)
        val handler = bus.handlers["flutter/localization"] as CallHandler
        assertSame(h, handler.owner)
        assertEquals(18, handler.kind)
    }
}
