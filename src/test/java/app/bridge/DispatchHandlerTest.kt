/*
 * Drives DispatchHandler through its many constructor overloads, each of which sets it up for a
 * different role, such as a MAC-based PRF, an AES key-parameter builder, a primitive registry, a
 * serializer collector, a preference DAO, a run-once callable, HTTP and credential callbacks, UI
 * wrappers and ad relays. Each test builds one handler with the overload for its role, makes that
 * role's calls in order, and checks the result through fakes, captured lists or Robolectric
 * shadows of the context, looper, log and text views. Static hooks that a test changes are set
 * back before it ends, in a finally block or by a final assignment, so other tests see the
 * default.
 */
package app.bridge

import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import androidx.appcompat.view.ActionMode
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import androidx.work.impl.WorkDatabase
import app.jobs.RunOnceGuard
import ci.f_2
import ci.g_2
import com.google.android.gms.internal.ads.*
import com.google.android.gms.internal.firebase_auth_api.*
import com.google.android.gms.internal.firebase_auth_api.i_2 as AuthMessages
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.AsyncCallable
import com.google.common.util.concurrent.Futures
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import kotlin.jvm.internal.ClassReference
import kotlinx.serialization.KSerializer
import okhttp3.Call
import okhttp3.Response
import okhttp3.ResponseBody
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowTextView
import org.robolectric.util.ReflectionHelpers
import plugin.ChannelHandler
import signin.*

@RunWith(RobolectricTestRunner::class)
class DispatchHandlerTest {
    // The application context comes from Robolectric and is needed by the views, the popup menu
    // and the ping scheduler.
    private val ctx = RuntimeEnvironment.getApplication()

    // Reads the string two hex digits at a time, so "0aff" gives the bytes 10 and -1; an odd
    // trailing digit is dropped because the size is length / 2.
    private fun hex(s: String) = ByteArray(s.length / 2) { s.substring(2 * it, 2 * it + 2).toInt(16).toByte() }

    // A 16-byte key and a 16-byte message must give the full expected 16-byte tag. Asking for 8
    // bytes gives the first 8 bytes of that tag, and 17 is longer than the tag, so it is rejected.
    @Test fun cmacPrfGivesTheRfc4493TagOrItsPrefix() {
        val prf = DispatchHandler(hex("2b7e151628aed2a6abf7158809cf4f3c"), BouncyCastleProvider())
        val msg = hex("6bc1bee22e409f96e93d7e117393172a")
        assertArrayEquals(hex("070a16b46b4d4144f79bdd9dd04a287c"), prf.a(msg, 16))
        assertArrayEquals(hex("070a16b46b4d4144"), prf.a(msg, 8))
        assertThrows(InvalidAlgorithmParameterException::class.java) { prf.a(msg, 17) }
        // With fipsOnly set, constructing the PRF fails. The flag is cleared in finally so that a
        // failed assertion cannot leave it set for later tests.
        i81.fipsOnly = true
        try {
            assertThrows(GeneralSecurityException::class.java) { DispatchHandler(ByteArray(16), BouncyCastleProvider()) }
        } finally { i81.fipsOnly = false }
    }

    // A key size of 24 is refused, while 32 is accepted. buildKey reports the first piece still
    // missing, so the size error comes before the variant error, and the built key returns the
    // same variant instance it was given.
    @Test fun aesKeyParametersNeedAValidSizeAndAVariant() {
        val b = DispatchHandler(5, false)
        assertThrows(InvalidAlgorithmParameterException::class.java) { b.setKeySize(24) }
        assertEquals("Key size is not set", assertThrows(GeneralSecurityException::class.java) { b.buildKey() }.message)
        b.setKeySize(32)
        assertEquals("Variant is not set", assertThrows(GeneralSecurityException::class.java) { b.buildKey() }.message)
        val variant = x4_2()
        b.secondary = variant
        val key = b.buildKey()
        assertEquals(32, key.a)
        assertSame(variant, key.b)
    }

    // Registering the same class pair with the same function twice is allowed. The same pair with
    // a different function throws, and so does null. The map still holds one entry, and it carries
    // the first function.
    @Test fun primitiveRegistryRefusesANonEqualDuplicate() {
        val fn = Any()
        val registry = DispatchHandler(ja_2())
        registry.registerPrimitive(ia_2(String::class.java, Int::class.java, fn))
        registry.registerPrimitive(ia_2(String::class.java, Int::class.java, fn))
        assertThrows(GeneralSecurityException::class.java) { registry.registerPrimitive(ia_2(String::class.java, Int::class.java, Any())) }
        assertThrows(NullPointerException::class.java) { registry.registerPrimitive(null) }
        assertSame(fn, ((registry.primary as Map<*, *>).values.single() as ia_2).c)
    }

    // The proxy serializer answers null to every call, which is enough here because only the
    // registration order is checked. Each added serializer is registered as the pair (base class,
    // subclass) in the order it was added, so adding String and then Int gives Any, String, Any,
    // Int.
    @Test fun subclassSerializersAreRegisteredInOrder() {
        val s = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KSerializer::class.java)) { _, _, _ -> null } as KSerializer<*>
        val collector = DispatchHandler(Any::class as ClassReference)
        collector.addSerializer(String::class as ClassReference, s)
        collector.addSerializer(Int::class as ClassReference, s)
        val builder = cb.r_2()
        collector.registerSerializers(builder)
        assertEquals(listOf(Any::class, String::class, Any::class, Int::class), builder.registered.flatMap { listOf(it[0], it[1]) })
    }

    // SQLiteDatabase.create(null) gives an in-memory database. A row stored with a null value and
    // a key that was never inserted both read back as null, while 42 comes back as a Long.
    @Test fun preferenceStoreReadsBackLongsAndNullForMissingOrNull() {
        val dao = DispatchHandler(WorkDatabase(SQLiteDatabase.create(null)))
        dao.insertItem(Preference("last_cancel_all_time_ms", 42L))
        dao.insertItem(Preference("unset", null))
        assertEquals(42L, dao.getLongPreference("last_cancel_all_time_ms"))
        assertNull(dao.getLongPreference("unset"))
        assertNull(dao.getLongPreference("missing"))
    }

    // The first call runs the inner callable and returns its future. The second call returns a
    // cancelled future without running the callable again, so runs stays at 1. toString is
    // delegated to the inner callable.
    @Test fun runOnceCallableRunsItsCallableOnce() {
        var runs = 0
        val inner = AsyncCallable<Any?> { runs++; Futures.immediateFuture("done") }
        val once = DispatchHandler(29, inner, RunOnceGuard())
        assertEquals("done", once.call().get())
        assertTrue(once.call().isCancelled)
        assertEquals(1, runs)
        assertEquals(inner.toString(), once.toString())
    }

    // Feeds a fake HTTP response to the callback and returns either the task's exception or the
    // data of its successful result, so that one value covers both outcomes.
    private fun respond(code: Int, body: String): Any? {
        val completion = TaskCompletionSource<Any?>()
        DispatchHandler(0, null, completion).onResponse(object : Call {}, Response(code, ResponseBody(body)))
        return completion.task.exception ?: (completion.task.result as ci.m).data
    }

    // For a 200 response, the data field becomes the value, or the result field when data is
    // absent. A 200 response with neither field fails with a fixed message, and a body that is not
    // JSON maps to INTERNAL. A non-200 response takes its code, message and details from the error
    // object, and an unknown status falls back to INTERNAL.
    @Test fun callableResponseBecomesDataOrAnError() {
        assertEquals(mapOf("a" to listOf(1)), respond(200, """{"data":{"a":[1]}}"""))
        assertEquals(5, respond(200, """{"result":5}"""))
        assertEquals("Response is missing data field.", (respond(200, "{}") as g_2).message)
        assertEquals(f_2.INTERNAL, (respond(200, "not json") as g_2).code)
        val e = respond(404, """{"error":{"status":"NOT_FOUND","message":"no fn","details":{"x":1}}}""") as g_2
        assertEquals(listOf(f_2.NOT_FOUND, "no fn", mapOf("x" to 1)), listOf(e.code, e.message, e.details))
        assertEquals(f_2.INTERNAL, (respond(400, """{"error":{"status":"BOGUS"}}""") as g_2).code)
        // A socket timeout reported through onFailure maps to DEADLINE_EXCEEDED.
        val completion = TaskCompletionSource<Any?>()
        DispatchHandler(0, null, completion).onFailure(object : Call {}, SocketTimeoutException())
        assertEquals(f_2.DEADLINE_EXCEEDED, (completion.task.exception as g_2).code)
    }

    // Only a custom credential of the ID-token type signs in, and the expected list pins the seven
    // account fields built from the token, including one null and one empty string. Any other
    // credential type, a NoCredentialException and any other exception map, in that order, to
    // UNEXPECTED_CREDENTIAL_TYPE, NO_CREDENTIAL and UNKNOWN.
    @Test fun googleIdCredentialSignsInAndErrorsMapToCodes() {
        val results = ArrayList<Any?>()
        val token = qd.c_2().apply { c = "id"; d = "tok"; e = "Ann"; i = "A"; g = Uri.parse("https://p/a.png") }
        val h = DispatchHandler(0, SignInResultCallback { results.add(it) }, GoogleSignInHandler { token })
        h.onResult(GetCredentialResponse(CustomCredential("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")))
        h.onResult(GetCredentialResponse(CustomCredential("other")))
        h.onError(NoCredentialException("none"))
        h.onError(object : GetCredentialException("odd") {})
        val account = ((results[0] as Result<*>).getOrThrow() as SignInSuccess).account
        assertEquals(listOf("tok", "Ann", null, "", "A", "id", "https://p/a.png"), with(account) { listOf(a, b, c, d, e, f, g) })
        val codes = results.drop(1).map { ((it as Result<*>).getOrThrow() as SignInFailure).code }
        assertEquals(listOf(SignInErrorCode.UNEXPECTED_CREDENTIAL_TYPE, SignInErrorCode.NO_CREDENTIAL, SignInErrorCode.UNKNOWN), codes)
    }

    // Each of the four callback methods is forwarded to the wrapped callback, and its return value
    // is passed back to the caller.
    @Test fun actionModeWrapperForwardsAndTearsDown() {
        val calls = ArrayList<Any>()
        val callback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: android.view.Menu) = calls.add("create")
            override fun onPrepareActionMode(mode: ActionMode, menu: android.view.Menu) = calls.add("prepare")
            override fun onActionItemClicked(mode: ActionMode, item: android.view.MenuItem) = calls.add("click")
            override fun onDestroyActionMode(mode: ActionMode) { calls.add("destroy") }
        }
        val mode = object : ActionMode() {}
        val delegate = k.y_2().apply { A = View(ctx); v = View(ctx); u = mode; n = k.k_2 { calls.add(it) } }
        val wrapper = DispatchHandler(0, delegate, callback)
        val menu = PopupMenu(ctx, delegate.A).menu
        assertTrue(wrapper.onCreateActionMode(mode, menu) && wrapper.onPrepareActionMode(mode, menu))
        assertTrue(wrapper.onActionItemClicked(mode, menu.add("x")))
        // On destroy, the listener set on the delegate receives the mode after "destroy". The
        // field that held the mode becomes null, exactly one update is counted, and a new holder
        // wraps the delegate's view.
        wrapper.onDestroyActionMode(mode)
        assertEquals(listOf("create", "prepare", "click", "destroy", mode), calls)
        assertNull(delegate.u)
        assertEquals(1, delegate.updates)
        assertSame(delegate.v, delegate.y!!.view)
    }

    // The result is handed to the callback unchanged. Sending 15 points and then 10 points, 25 in
    // all, leaves 20 in the view's list.
    @Test fun barcodeWrapperForwardsResultsAndKeepsTwentyPoints() {
        var got: al.b_2? = null
        val view = DecoratedBarcodeView()
        val wrapper = DispatchHandler(0, view, a2.a_2 { got = it })
        val result = al.b_2()
        wrapper.j(result)
        wrapper.h(List(15) { vj.p_2() })
        wrapper.h(List(10) { vj.p_2() })
        assertSame(result, got)
        assertEquals(20, view.b.g.size)
    }

    // The reply encodes its value with the channel's codec, which here turns toString into bytes,
    // so listOf(1) is sent as "[1]". ChannelHandler then answers through the same reply, and its
    // second message is an encoded UnsupportedOperationException.
    @Test fun replyIsEncodedWithTheChannelCodec() {
        val sent = ArrayList<String>()
        val codec = gt.n_2 { ByteBuffer.wrap(it.toString().toByteArray()) }
        val reply = DispatchHandler(0, ChannelRequest(null, c7.i_2(xs.c_2(), "ch", codec, null)), xs.h_2 { sent.add(String(it.array())) })
        reply.k(listOf(1))
        ChannelHandler(10).onMessage(null, reply)
        assertEquals("[1]", sent[0])
        assertTrue(sent[1].startsWith("[UnsupportedOperationException, java.lang.UnsupportedOperationException: Call references"))
    }

    // On a load failure, the listener receives the error object, the text "code: message" and the
    // code. The log line under the tag Ads starts with the class name of the test instance passed
    // to os_2.
    @Test fun mediationLoadFailureIsLoggedAndReported() {
        val error = ac.o_2(3, "No fill", "ads")
        val listener = fs_2()
        DispatchHandler(0, os_2(this), listener).l(error)
        assertEquals(listOf<Any?>(error.q(), "3: No fill", 3), listener.calls)
        assertEquals("app.bridge.DispatchHandlerTestfailed to load mediation ad: ErrorCode = 3. ErrorMessage = No fill. ErrorDomain = ads",
            ShadowLog.getLogsForTag("Ads").last().msg)
        // A listener that throws RemoteException on its first call records nothing, and the
        // exception does not escape l.
        val failing = object : fs_2() { override fun d3(errorInfo: Any?) = throw RemoteException() }
        DispatchHandler(0, os_2(this), failing).l(error)
        assertTrue(failing.calls.isEmpty())
    }

    // The error and the value both reach the callback in call order, and the listener's count ends
    // at 2 after the two calls.
    @Test fun adFutureRelayNotifiesTheListenerThenForwards() {
        val got = ArrayList<Any?>()
        val callback = object : t8_2 {
            override fun n(error: Throwable) { got.add(error) }
            override fun zzb(value: i50) { got.add(value) }
        }
        val listener = o50()
        val relay = DispatchHandler(listener, callback)
        val error = Exception()
        val value = i50()
        relay.n(error)
        relay.zzb(value)
        assertEquals(listOf(error, value), got)
        assertEquals(2, listener.a)
    }

    // The failure is ignored. On success, the stored name "banner" and the info object are passed
    // together to the callback's lambda.
    @Test fun nameIsDeliveredOnSuccessAndFailureIgnored() {
        val info = pp_2()
        var got: Pair<String?, pp_2?>? = null
        val h = DispatchHandler(0, info, "banner")
        h.n(Exception())
        h.zzb(l00 { name, listener -> got = name to listener })
        assertEquals("banner" to info, got)
    }

    // A request that carries ad data is prepared and answered by the snapshot, which zzd_2 then
    // returns. A request without ad data goes to the loader. The last call goes to the loader even
    // with ad data and leaves zzd_2 returning null.
    @Test fun adRequestUsesTheSnapshotWhenItHasAdDataElseTheLoader() {
        val h = DispatchHandler(ap0 { _, _, _ -> Futures.immediateFuture("loader") })
        val adData = fv_2()
        val snapshot = s60 {
            object : r50 {
                override fun a(request: Any?) = request
                override fun c(prepared: Any?) = Futures.immediateFuture(prepared)
            }
        }
        assertSame(adData, h.requestAd(ChannelRequest(adData, null), rp0(), snapshot)!!.get())
        assertEquals("loader", h.requestAd(ChannelRequest(null, null), rp0(), snapshot)!!.get())
        assertSame(snapshot, h.zzd_2())
        assertEquals("loader", h.o(ChannelRequest(adData, null), rp0())!!.get())
        assertNull(h.zzd_2())
    }

    // The built object holds the inner object, the three config strings and the config itself.
    @Test fun adComponentFactoryBuildsFromConfig() {
        val inner = object : ch1 {}
        val config = a00().apply { a = "ctx"; n = "n"; o = "o" }
        val built = DispatchHandler(0, kg1 { inner }, config).zza() as wz_2
        assertEquals(listOf(inner, "ctx", "n", "o", config), listOf(built.inner, built.a, built.n, built.o, built.config))
        assertEquals(15, built.factory.b)
    }

    // The table is created by hand before any ping is written. The first ping is scheduled through
    // the static hook. The second ping's scheduler throws RemoteException, but both rows are still
    // stored, so a scheduling failure does not drop the buffered ping.
    @Test fun offlinePingIsBufferedAndSchedulingFailureKeepsIt() {
        val sql = SQLiteDatabase.create(null)
        sql.execSQL("CREATE TABLE offline_buffered_pings (timestamp INTEGER, gws_query_id TEXT, url TEXT, event_state INTEGER)")
        val scheduled = ArrayList<kc.b_2>()
        db.i0_2.a = db.u_2 { scheduled.add(it) }
        DispatchHandler(0, mb_2(5L, 2, "q1", "https://x/p"), fi0(ctx)).zza_4(sql)
        db.i0_2.a = db.u_2 { throw RemoteException() }
        DispatchHandler(0, mb_2(6L, 1, "q2", "https://x/q"), fi0(ctx)).zza_4(sql)
        // Reset so that later tests see no hook.
        db.i0_2.a = null
        sql.rawQuery("SELECT * FROM offline_buffered_pings", null).use {
            assertEquals(2, it.count)
            it.moveToFirst()
            // The first row reads back as the timestamp 5, the query id, the URL and an event
            // state of 1.
            assertEquals("5 q1 https://x/p 1", (0..3).joinToString(" ") { i -> it.getString(i) })
        }
        assertSame(ctx, scheduled.single().a)
    }

    // The listener receives event 0, the request unwrapped from ChannelRequest, and the state.
    @Test fun adListenerIsSentTheRequest() {
        val request = jz1()
        val state = gz1()
        var got: List<Any?>? = null
        DispatchHandler(0, state, ChannelRequest(request, null)).zza(mz1 { event, r, s -> got = listOf(event, r, s) } as Any)
        assertEquals(listOf(0, request, state), got)
    }

    // An email input produces a single request that names that email and asks for EMAIL and
    // PASSWORD. An error code passed to zza fails the callback with that code as its message.
    @Test fun userInfoAsksForEmailAndPasswordAndErrorsBecomeStatus() {
        val client = b9_2()
        val callback = c0_2()
        val h = DispatchHandler(client, callback)
        h.p(p1("a@b.c"))
        val request = client.requests.single()[0] as com.google.android.gms.internal.consent_sdk.c_2
        assertEquals("a@b.c", request.b)
        assertEquals(listOf("EMAIL", "PASSWORD"), (request.h as l1_2).a)
        h.zza("ERROR_INVALID_EMAIL")
        assertEquals("ERROR_INVALID_EMAIL", callback.failure.message)
        var forwarded: String? = null
        // With a message sink in place of a client, a null input counts one success and the text
        // given to zza is forwarded to the sink.
        val other = DispatchHandler(0, AuthMessages { forwarded = it }, callback)
        other.p(null)
        other.zza("m")
        assertEquals(1 to "m", callback.successes to forwarded)
    }

    // Any track id and type return the same single track. The work posted by D only runs once the
    // main looper is idled, so the check follows the idle call.
    @Test fun extractorOutputHasOneTrackAndPostsToTheRenderer() {
        val track = n3.a1_2()
        val renderer = j3.r_2(Handler(Looper.getMainLooper()))
        val output = DispatchHandler(0, renderer, track)
        assertSame(track, output.M(1, 2))
        assertSame(track, output.M(3, 1))
        output.D()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, renderer.a)
    }

    // The watcher added to the EditText is the handler's secondary. The editable factory is
    // created on first use and shared, so the second handler leaves it unchanged, and the text
    // view is given that same instance.
    @Test fun emojiEditTextGetsWatcherAndSharedFactory() {
        val text = EditText(ctx)
        val first = DispatchHandler(text)
        val factory = a2.b_2.b
        DispatchHandler(EditText(ctx))
        assertEquals(listOf(first.secondary), Shadow.extract<ShadowTextView>(text).watchers)
        assertNotNull(factory)
        assertSame(factory, a2.b_2.b)
        assertSame(factory, ReflectionHelpers.getField<Any>(text, "mEditableFactory"))
        assertNotNull(a2.b_2.c)
    }

    // Constructing the channel registers a handler under its name on the messenger, and that
    // handler points back to the channel.
    @Test fun platformViewsChannelIsRegisteredOnTheMessenger() {
        val messenger = xs.c_2()
        val channel = DispatchHandler(messenger)
        val handler = messenger.handlers["flutter/platform_views_2"] as a3.h_2
        assertSame(channel, handler.a)
        assertEquals("flutter/platform_views_2", (channel.primary as gt.r_2).name)
    }
}
