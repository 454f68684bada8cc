/*
 * Groups many unrelated callbacks and factories in one class, with the integer kind deciding which
 * branch some methods take. The companion holds preset instances and three static helpers: one
 * maps degrees to a Rotation, one deletes text around a collapsed cursor so that any GlyphSpan it
 * touches goes whole, and one opens an ad overlay. Instance methods create KeyFactory or Signature
 * objects, read measurement flag values, filter task results, round-trip string lists through
 * Base64, and supply headers, summaries and logging. The only shared state is the shared field and
 * SessionStore.instance, which getInstance fills lazily under a lock.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Base64

import androidx.preference.EditTextPreference
import androidx.preference.Preference

import app.hezarekala.com.R

import app.bridge3.AppSettings
import app.bridge3.AppSettingsManager
import app.bridge3.ConsentState

import app.prefs.ListConverter
import app.prefs.ListObjectInputStream

import actions.Action
import adclient.ClientConfig
import adclient.OverlayListener
import adcore.AdServices
import adlaunch.OverlayLauncher
import adoverlay.OverlayIntentInfo
import appsdk.SdkConfig
import appsdk.SessionStore
import broadcast.LocalBroadcastHub
import channels.ChannelClient
import channels.MapFactory
import components.ComponentInjector
import crypto.EngineFactory
import deferred.DeferredCallHandler
import display.Rotation
import engine.EngineMessenger
import events.EventsCallback
import handlers.ResultHandler
import messenger.MessengerClient
import settings.SummaryFormatter
import spans.GlyphSpan
import support.BatchEditConnection
import support.TaggedHandler

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.ads.le0
import com.google.android.gms.internal.ads.ml_2
import com.google.android.gms.internal.ads.n90
import com.google.android.gms.internal.ads.rl_2
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.q3_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import db.UserPresenceTracker

import flags.FeatureFlags
import flags.FlagSupplier

import logging.AppLogger

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.io.UnsupportedEncodingException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature

/**
 * The kind is read only by createAlgorithmInstance (6 gives KeyFactory, anything else Signature)
 * and get() (25 to 28 have their own branches, anything else the signal URL); the other methods
 * behave the same for every kind.
 */
class MessagingChannelHolder(@JvmField val kind: Int) :
    ResultHandler,
    SuccessContinuation<Any?, Any?>,
    Action,
    com.cashfree.pg.network.b_2,
    EngineFactory,
    SummaryFormatter,
    EventsCallback,
    ListConverter,
    FlagSupplier {

    /**
     * Uses kind 13 and attaches a DeferredCallHandler wrapping this instance to the
     * "flutter/deferredcomponent" channel on the given messenger.
     */
    constructor(messenger: EngineMessenger) : this(13) {
        val handler = DeferredCallHandler(this)
        ChannelClient(messenger, "flutter/deferredcomponent", MapFactory.INSTANCE, null).setHandler(handler)
        ComponentInjector.instance()
        HashMap<Any, Any>()
    }

    companion object {
        /**
         * Nullable and never assigned in this class.
         */
        @JvmField var shared: MessagingChannelHolder? = null
        /**
         * In get(), kinds 25, 26, 27 and 28 read their own flag, while kinds 2 and 29 fall to the
         * else branch and return the signal URL; in createAlgorithmInstance all of these kinds
         * take the Signature branch.
         */
        @JvmField val ticketDispatcher = MessagingChannelHolder(2)
        @JvmField val deviceSignal = MessagingChannelHolder(25)
        @JvmField val adIdCacheTime = MessagingChannelHolder(26)
        @JvmField val uploadLimit = MessagingChannelHolder(27)
        @JvmField val signalUrlSetting = MessagingChannelHolder(28)
        @JvmField val flutterDeferred = MessagingChannelHolder(29)

        /**
         * Scans Rotation.entries in order and returns the first entry whose degrees match exactly,
         * so a value that no entry holds throws instead of being rounded.
         */
        @JvmStatic
        fun fromDegrees(degrees: Int): Rotation {
            for (rotation in Rotation.entries) {
                if (rotation.degrees == degrees) return rotation
            }
            throw IllegalArgumentException("Invalid rotation degrees specified: $degrees")
        }

        /**
         * Returns true only when a GlyphSpan lies in the computed range; it then deletes the
         * widened range and nothing else. In every other case the text is left unchanged and the
         * result is false.
         */
        @JvmStatic
        fun deleteSurroundingText(connection: BatchEditConnection, editable: Editable?,
                                  beforeLength: Int, afterLength: Int,
                                  inCodePoints: Boolean): Boolean {
            if (editable == null || beforeLength < 0 || afterLength < 0) return false
            val selStart = Selection.getSelectionStart(editable)
            val selEnd = Selection.getSelectionEnd(editable)
            // A missing cursor (-1) or a non-empty selection is rejected, so both walks start from
            // the same offset.
            if (selStart == -1 || selEnd == -1 || selStart != selEnd) return false
            var newSelStart: Int
            var newSelEnd: Int
            // When inCodePoints is true, the lengths count code points, so a surrogate pair moves
            // two chars per unit. When it is false, they count chars.
            if (inCodePoints) {
                // Step back by code points; an unpaired surrogate makes the range invalid
                var n = Math.max(beforeLength, 0)
                // Walks back one char at a time, and a low surrogate sets pendingHigh until its
                // high half is seen. Example: in "a😀" with the cursor at 3 and beforeLength 1,
                // index 2 is a low surrogate, index 1 is its high half, so n reaches 0 and
                // newSelStart is 1.
                val length = editable.length
                newSelStart = selStart
                if (newSelStart >= 0 && length >= newSelStart && n >= 0) {
                    var pendingHigh = false
                    while (true) {
                        if (n == 0) {
                            break
                        }
                        newSelStart--
                        if (newSelStart < 0) {
                            // Running past the start clamps to 0, unless the walk is halfway
                            // through a pair, which makes the range invalid.
                            newSelStart = if (pendingHigh) -1 else 0
                            break
                        }
                        val c = editable[newSelStart]
                        if (pendingHigh) {
                            if (!Character.isHighSurrogate(c)) {
                                newSelStart = -1
                                break
                            }
                            n--
                            pendingHigh = false
                        } else if (!Character.isSurrogate(c)) {
                            n--
                        } else if (Character.isHighSurrogate(c)) {
                            // A high surrogate met with no low surrogate after it is unpaired, so
                            // the walk gives up instead of splitting it.
                            newSelStart = -1
                            break
                        } else {
                            pendingHigh = true
                        }
                    }
                } else {
                    newSelStart = -1
                }
                // Step forward by code points; an unpaired surrogate makes the range invalid
                var i = Math.max(afterLength, 0)
                val totalLength = editable.length
                newSelEnd = selEnd
                // Mirrors the backward walk. A high surrogate moves one char and waits for its low
                // half. Example: in "😀b" with the cursor at 0 and afterLength 1, newSelEnd goes 0
                // to 1 to 2, and i reaches 0 only after the low half.
                if (newSelEnd >= 0 && totalLength >= newSelEnd && i >= 0) {
                    var pendingLow = false
                    while (true) {
                        if (i == 0) {
                            break
                        }
                        if (newSelEnd >= totalLength) {
                            // Reaching the end clamps to the text length, unless a high surrogate
                            // is still waiting for its low half.
                            newSelEnd = if (pendingLow) -1 else totalLength
                            break
                        }
                        val c = editable[newSelEnd]
                        if (pendingLow) {
                            if (!Character.isLowSurrogate(c)) {
                                newSelEnd = -1
                                break
                            }
                            i--
                            newSelEnd++
                            pendingLow = false
                        } else if (!Character.isSurrogate(c)) {
                            i--
                            newSelEnd++
                        } else if (Character.isLowSurrogate(c)) {
                            newSelEnd = -1
                            break
                        } else {
                            newSelEnd++
                            pendingLow = true
                        }
                    }
                } else {
                    newSelEnd = -1
                }
                // If either side found a broken pair, nothing is deleted and the caller gets
                // false.
                if (newSelStart == -1 || newSelEnd == -1) return false
            } else {
                // Char mode only clamps the range to the text. Example: cursor 2, beforeLength 5
                // gives start max(-3, 0) = 0.
                newSelStart = Math.max(selStart - beforeLength, 0)
                newSelEnd = Math.min(selEnd + afterLength, editable.length)
            }
            // Only GlyphSpan instances are looked up, so ordinary text with no such span returns
            // false even when the computed range is not empty.
            val spans = editable.getSpans(newSelStart, newSelEnd, GlyphSpan::class.java)
            if (spans != null && spans.size > 0) {
                // Widen the range so that every touched span is deleted whole
                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    // Grows the range to cover each span completely. Example: range [5,6] and a
                    // span at [3,7] give [3,7].
                    newSelStart = Math.min(spanStart, newSelStart)
                    newSelEnd = Math.max(spanEnd, newSelEnd)
                }
                // Clamps again, because span bounds come from the editable and are not checked
                // against 0 and its length here.
                val deleteStart = Math.max(newSelStart, 0)
                val deleteEnd = Math.min(newSelEnd, editable.length)
                // The deletion is wrapped in a batch edit on the connection, so it is reported as
                // one change.
                connection.beginBatchEdit()
                editable.delete(deleteStart, deleteEnd)
                connection.endBatchEdit()
                return true
            }
            return false
        }

        /**
         * Chooses between two launch paths. Parcels with k == 4 and no c go through
         * OverlayLauncher directly, and all others start AdActivity with the parcel packed into an
         * intent.
         */
        @JvmStatic
        fun openAdOverlay(
            context: Context,
            adOverlayInfoParcel: AdOverlayInfoParcel,
            shouldCallOnOverlayOpened: Boolean,
            listener: le0?
        ) {
            if (adOverlayInfoParcel.k == 4 && adOverlayInfoParcel.c == null) {
                // On the direct path, the overlay listener and the n90 object (u) are notified
                // before the launch, and each is skipped when null.
                val overlayListener: OverlayListener? = adOverlayInfoParcel.b
                overlayListener?.notifyOverlay()
                val initialization: n90? = adOverlayInfoParcel.u
                initialization?.v()
                val activity: Activity? = adOverlayInfoParcel.d.zzj()
                val intentInfo: OverlayIntentInfo? = adOverlayInfoParcel.a
                // The activity from d is used only when the intent info asks for it and an
                // activity exists; otherwise the given context is used.
                val launchContext: Context =
                    if (intentInfo != null && intentInfo.preferActivity && activity != null) activity else context
                val overlayLauncher = AdServices.instance.overlayLauncher
                OverlayLauncher.launch(
                    launchContext, intentInfo, adOverlayInfoParcel.i,
                    if (intentInfo != null) intentInfo.launchTarget else null, listener, adOverlayInfoParcel.q
                )
                return
            }
            val intent = Intent()
            // Sets an explicit component by class name, so the intent reaches only that activity
            // within this app's package.
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
            // The parcel is put in a one-entry Bundle, and that Bundle is added as an extra under
            // the same key.
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.m.d)
            intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened)
            val bundleExtra = Bundle(1)
            bundleExtra.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel)
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundleExtra)
            // FLAG_ACTIVITY_NEW_TASK is required by Android when starting an activity from a
            // non-Activity context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            val launchFlag: ml_2 = rl_2.Re
            // The flag value is cast to Boolean, so a flag that is not Boolean throws
            // ClassCastException here. When it is true, the listener and q go to the launch;
            // otherwise the plain launch gets neither.
            if (ClientConfig.instance.flags.read(launchFlag) as Boolean) {
                val userPresenceTracker = AdServices.instance.presenceTracker
                UserPresenceTracker.launchWithListener(context, intent, listener, adOverlayInfoParcel.q)
                return
            }
            val userPresenceTracker = AdServices.instance.presenceTracker
            UserPresenceTracker.launch(context, intent)
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createAlgorithmInstance(algorithm: String, provider: Provider?): Any {
        // With a null provider, the platform searches its installed providers; otherwise only the
        // named provider is asked, and a missing algorithm throws NoSuchAlgorithmException.
        when (this.kind) {
            6 -> {
                return if (provider == null) {
                    KeyFactory.getInstance(algorithm)
                } else {
                    KeyFactory.getInstance(algorithm, provider)
                }
            }

            else -> {
                return if (provider == null) {
                    Signature.getInstance(algorithm)
                } else {
                    Signature.getInstance(algorithm, provider)
                }
            }
        }
    }

    override fun get(): Any? {
        when (this.kind) {
            25 -> {
                // Each branch casts the flag value to its expected type, so a value of another
                // type throws ClassCastException instead of falling back.
                val flagSettings = h3_2.b.a.a as i3_2
                return k3_2.b.get() as Boolean
            }

            26 -> {
                val registered = FeatureFlags.registered
                b3_2.b.get()
                return d3_2.a.f(1, "measurement.app_uninstalled_additional_ad_id_cache_time", 3600000L).get() as Long
            }

            27 -> {
                val registered = FeatureFlags.registered
                val flagSettings = o3_2.b.a.a as p3_2
                return q3_2.b.get() as String
            }

            28 -> {
                val registered = FeatureFlags.registered
                b3_2.b.get()
                // The stored Long is narrowed with toInt, so any value outside the Int range would
                // wrap.
                return (d3_2.a.f(68, "measurement.upload.max_conversions_per_day", 10000L).get() as Long).toInt()
            }

            else -> {
                val registered = FeatureFlags.registered
                b3_2.b.get()
                return d3_2.a.h(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d").get() as String
            }
        }
    }

    override fun then(result: Any?): Task<Any?> {
        // A result that is not a Bundle throws ClassCastException. A Bundle holding the
        // "google.messenger" key becomes a null result, and any other Bundle, or null, passes
        // through unchanged.
        val bundle = result as Bundle?
        val counter = MessengerClient.counter
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return Tasks.forResult<Any?>(null)
        }
        return Tasks.forResult<Any?>(bundle)
    }

    /**
     * Reverses encodeList, decoding with Base64.DEFAULT. Read or class errors are rethrown
     * unchecked.
     */
    override fun decodeList(value: String): List<String> {
        try {
            return ListObjectInputStream(ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT))).readObject() as List<String>
        } catch (e: IOException) {
            throw RuntimeException(e)
        } catch (e: ClassNotFoundException) {
            throw RuntimeException(e)
        }
    }

    override fun encodeList(value: List<String>): String {
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Uses standard Java serialization, so the list's concrete class must be Serializable
            // or writeObject throws, which surfaces as a RuntimeException.
            val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
            objectOutputStream.writeObject(value)
            // Without the flush, data still buffered in the ObjectOutputStream would be missing
            // from the byte array.
            objectOutputStream.flush()
            // Base64.DEFAULT adds line breaks in long output; decodeList decodes with the same
            // flag, so the two stay paired.
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    @Synchronized
    fun getConsentState(): ConsentState {
        // Synchronized on this instance. When no settings exist for the current app key, a new
        // default ConsentState is created on each call and is not stored.
        val settings: AppSettings? = AppSettingsManager.getSettings(SdkConfig.getAppKey())
        return if (settings == null) ConsentState.defaults.create() else settings.consentState
    }

    override fun e(): HashMap<String, String> {
        // Builds a new mutable map on each call, so callers can add headers without affecting
        // later calls.
        return hashMapOf(
            "Content-Type" to "application/json",
            "Accept" to "application/json"
        )
    }

    override fun getSummary(preference: Preference): CharSequence? {
        // An empty or missing text reads as the "not set" string; otherwise the text is shown.
        val editTextPreference = preference as EditTextPreference
        return if (TextUtils.isEmpty(editTextPreference.text)) {
            editTextPreference.a.getString(R.string.not_set)
        } else editTextPreference.text
    }

    @Throws(UnsupportedEncodingException::class)
    override fun m(payload: com.cashfree.pg.base.e_2): ByteArray? {
        // Serializes the payload's JSON form as UTF-8 bytes, so non-ASCII text keeps its encoding.
        return payload.toJSON().toString().toByteArray(Charsets.UTF_8)
    }

    fun getInstance(): SessionStore {
        // Double-checked lazy creation. The fast path reads without locking, and the second read
        // inside the lock stops two racing callers from each building a store.
        return SessionStore.instance
            ?: synchronized(this) {
                var store = SessionStore.instance
                if (store == null) {
                    store = SessionStore(
                        LocalBroadcastHub.getInstance(SdkConfig.getApplicationContext()),
                        TaggedHandler(22)
                    )
                    SessionStore.instance = store
                }
                store
            }
    }

    override fun onEventsIngested(
        str: String?
    ) {
        // Logs a fixed message and does not log str.
        AppLogger.info("EventDebug", "events ingested")
    }

    override fun onIngestionFailed(code: Int, message: String?) {
        // Logs a fixed message; code and message are not written to the log.
        AppLogger.error("EventDebug", "events ingestion failed")
    }
}
