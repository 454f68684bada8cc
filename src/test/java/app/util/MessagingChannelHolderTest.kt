/*
 * Covers MessagingChannelHolder, whose static helpers and selector-specific instance methods serve
 * several callers. The static helpers convert rotation degrees, delete whole glyph spans around
 * the cursor inside one batch edit, and open an ad overlay either through a launcher or by
 * starting an activity. Instances built with selector 0 handle algorithm creation, bundle
 * filtering, string-list encoding, consent lookup, preference summaries, a session store singleton
 * and ingestion logging. An instance built from an EngineMessenger registers a deferred-component
 * channel handler. Robolectric provides the context, started activities and logs that the
 * assertions read back.
 */
package app.util

import adclient.ClientConfig
import adlaunch.OverlayLauncher
import adoverlay.OverlayIntentInfo
import android.content.Intent
import android.os.Bundle
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import org.robolectric.RuntimeEnvironment
import app.bridge3.AppSettings
import app.bridge3.AppSettingsManager
import app.bridge3.ConsentState
import appsdk.SdkConfig
import appsdk.SessionStore
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.ads.rl_2
import db.UserPresenceTracker
import deferred.DeferredCallHandler
import display.Rotation
import engine.EngineMessenger
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Signature
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import spans.GlyphSpan
import support.BatchEditConnection

@RunWith(RobolectricTestRunner::class)
class MessagingChannelHolderTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Most tests share this selector-0 instance, and cases that need other behaviour build their
     * own.
     */
    private val h = MessagingChannelHolder(0)
    private val batches = mutableListOf<String>()
    /**
     * Records begin and end calls, so a test can check that a deletion is wrapped in exactly one
     * batch edit.
     */
    private val conn = object : BatchEditConnection {
        override fun beginBatchEdit() = batches.add("begin")
        override fun endBatchEdit() = batches.add("end")
    }

    /**
     * Builds editable text with an optional GlyphSpan from the range's first index up to its last
     * as an exclusive end, so 1..3 covers "bc". It sets the selection and returns the edited text,
     * or null when deleteSurroundingText returns false.
     */
    private fun del(text: String, span: IntRange?, cursor: Int, before: Int, cp: Boolean, selEnd: Int = cursor): String? {
        val e = SpannableStringBuilder(text)
        span?.let { e.setSpan(GlyphSpan(), it.first, it.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        Selection.setSelection(e, cursor, selEnd)
        return if (MessagingChannelHolder.deleteSurroundingText(conn, e, before, 0, cp)) e.toString() else null
    }

    @Test fun rotationFromDegrees() {
        // 90 maps to ROTATION_90, while 45 is not accepted and the message names the bad value.
        assertEquals(Rotation.ROTATION_90, MessagingChannelHolder.fromDegrees(90))
        assertEquals("Invalid rotation degrees specified: 45", assertThrows(IllegalArgumentException::class.java) { MessagingChannelHolder.fromDegrees(45) }.message)
    }

    @Test fun deletesWholeGlyphSpansOnly() {
        // The cursor at 2 is inside the span over "bc", so deleting one character removes the
        // whole span and leaves "ad", inside one begin/end pair.
        assertEquals("ad", del("abcd", 1..3, 2, 1, false))
        assertEquals(listOf("begin", "end"), batches)
        // The span covers "b" after a surrogate pair. Deleting two before the cursor without
        // code-point counting leaves the high surrogate, but with code-point counting the pair
        // goes too and the result is empty.
        assertEquals("\uD83D", del("\uD83D\uDE00b", 2..3, 3, 2, false))
        assertEquals("", del("\uD83D\uDE00b", 2..3, 3, 2, true))
        // Without a span, a lone low surrogate, a non-empty selection or null text, the call
        // returns false and edits nothing.
        assertNull(del("abcd", null, 2, 1, false))
        assertNull(del("\uDE00b", 1..2, 2, 2, true))
        assertNull(del("abcd", 1..3, 1, 1, false, selEnd = 2))
        assertFalse(MessagingChannelHolder.deleteSurroundingText(conn, null, 1, 0, false))
    }

    @Test fun opensAdOverlayThroughLauncherOrActivity() {
        val seen = mutableListOf<String>()
        val p = AdOverlayInfoParcel().apply {
            k = 4; b = adclient.OverlayListener { seen += "notified" }; u = com.google.android.gms.internal.ads.n90 { seen += "v" }
            d = AdOverlayInfoParcel.ActivityHolder { null }; a = OverlayIntentInfo().apply { preferActivity = true }
        }
        // This first parcel setup goes through OverlayLauncher with the context, after the
        // listener and the u callback run in that order.
        MessagingChannelHolder.openAdOverlay(ctx, p, false, null)
        assertEquals(listOf("notified", "v"), seen)
        assertSame(ctx, OverlayLauncher.launches.last()[0])
        p.k = 1; p.m.d = true
        MessagingChannelHolder.openAdOverlay(ctx, p, true, null)
        // After changing k and m.d, the overlay starts AdActivity from the application context.
        // The test checks that intent for NEW_TASK, both boolean extras, and the same parcel
        // inside a bundle extra.
        val i = shadowOf(ctx).nextStartedActivity
        assertEquals("com.google.android.gms.ads.AdActivity", i.component!!.className)
        assertTrue(i.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(i.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false) && i.getBooleanExtra("shouldCallOnOverlayOpened", false))
        assertSame(p, i.getBundleExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo")!!.getParcelable<AdOverlayInfoParcel>("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo"))
        // The finally block clears the flag so later tests see defaults. With the flag on, q is
        // recorded in UserPresenceTracker and an activity still starts.
        p.q = "q"; ClientConfig.instance.flags.set[rl_2.Re] = true
        try { MessagingChannelHolder.openAdOverlay(ctx, p, true, null) } finally { ClientConfig.instance.flags.set.clear() }
        assertEquals("q", UserPresenceTracker.lastInfo)
        assertNotNull(shadowOf(ctx).nextStartedActivity)
    }

    @Test fun createsKeyFactoryOrSignature() {
        // Selector 6 yields a KeyFactory. Selector 0 yields a Signature bound to the given
        // provider. An unknown name throws NoSuchAlgorithmException.
        assertTrue(MessagingChannelHolder(6).createAlgorithmInstance("RSA", null) is KeyFactory)
        val provider = Signature.getInstance("SHA256withRSA").provider
        assertSame(provider, (h.createAlgorithmInstance("SHA256withRSA", provider) as Signature).provider)
        assertThrows(NoSuchAlgorithmException::class.java) { h.createAlgorithmInstance("NOPE", null) }
    }

    @Test fun flagSuppliersReadDefaults() {
        val c = MessagingChannelHolder
        // Each supplier returns its default when nothing overrides it.
        assertEquals(listOf(false, 3600000L, "", 10000, "https://app-measurement.com/s/d"),
            listOf(c.deviceSignal, c.adIdCacheTime, c.uploadLimit, c.signalUrlSetting, c.flutterDeferred).map { it.get() })
    }

    @Test fun messengerBundleBecomesNull() {
        // A bundle holding "google.messenger" maps to a null result, and any other bundle comes
        // back as the same instance.
        assertNull(h.then(Bundle().apply { putString("google.messenger", "x") }).result)
        val other = Bundle()
        assertSame(other, h.then(other).result)
    }

    @Test fun encodesAndDecodesStringLists() {
        // Round trips keep order and contents, including the empty list.
        for (l in listOf(listOf("a", "b"), arrayListOf("x"), emptyList())) assertEquals(l, h.decodeList(h.encodeList(l)))
        val bytes = java.io.ByteArrayOutputStream().also { java.io.ObjectOutputStream(it).writeObject(java.util.Date()) }.toByteArray()
        // Valid Base64 of a serialised Date fails with RuntimeException because it is not a list.
        // "A" is not valid Base64, so it fails earlier with IllegalArgumentException.
        assertThrows(RuntimeException::class.java) { h.decodeList(android.util.Base64.encodeToString(bytes, 0)) }
        assertThrows(IllegalArgumentException::class.java) { h.decodeList("A") }
    }

    @Test fun consentStateFromSettingsOrDefaults() {
        SdkConfig.appKey = "app-1"
        // With no settings stored under the app key, consent falls back to both false. Once
        // settings are stored for that key, their state is returned.
        assertEquals(ConsentState(false, false), h.getConsentState())
        AppSettingsManager.putSettings("app-1", AppSettings(ConsentState(true, false)))
        assertEquals(ConsentState(true, false), h.getConsentState())
    }

    @Test fun requestHeadersAndBody() {
        assertEquals(mapOf("Content-Type" to "application/json", "Accept" to "application/json"), h.e())
        assertEquals("{\"a\":\"é\"}", String(h.m { JSONObject().put("a", "é") }!!, Charsets.UTF_8))
    }

    @Test fun summaryShowsTextOrNotSet() {
        // A summary shows the text, or "Not set" when the text is null. A plain Preference fails
        // the cast.
        assertEquals("Not set", h.getSummary(EditTextPreference(ctx)))
        assertEquals("abc", h.getSummary(EditTextPreference(ctx).apply { text = "abc" }))
        assertThrows(ClassCastException::class.java) { h.getSummary(Preference(ctx)) }
    }

    @Test fun sessionStoreCreatedOnce() {
        // Resetting the singleton and setting the context makes the first getInstance create the
        // store, and the second returns that same store.
        SessionStore.instance = null; SdkConfig.applicationContext = ctx
        val s = h.getInstance()
        assertSame(s, h.getInstance()); assertEquals(22, s.handler.tag)
    }

    @Test fun logsIngestion() {
        h.onEventsIngested("e"); h.onIngestionFailed(500, "boom")
        // Both callbacks log fixed messages under "EventDebug" and leave out their arguments.
        assertEquals(listOf("events ingested", "events ingestion failed"), ShadowLog.getLogsForTag("EventDebug").map { it.msg })
    }

    @Test fun servesDeferredComponentChannel() {
        val messenger = EngineMessenger()
        // Construction registers a DeferredCallHandler on "flutter/deferredcomponent" that owns
        // the holder and records each call, and the holder's kind becomes 13.
        val holder = MessagingChannelHolder(messenger)
        messenger.send("flutter/deferredcomponent", "installDeferredComponent")
        val handler = messenger.handlers["flutter/deferredcomponent"] as DeferredCallHandler
        assertEquals(listOf(13, holder, listOf("installDeferredComponent")), listOf(holder.kind, handler.owner, handler.calls))
    }
}
