/*
 * Exercises DispatchReceiver, a BroadcastReceiver whose reaction is picked by an integer type code
 * given with its target object. Each case builds a receiver for one code, delivers an intent
 * through onReceive under Robolectric, and then inspects the target or a static recorder. The send
 * helper does the build-and-deliver step in one call and returns the receiver, so later assertions
 * can compare identity. Static recorders such as InternalAppEventsLogger.logged, ev0.d and
 * BatteryRunnable.lastRun are not reset between cases, so assertions read sizes or last values
 * rather than absolute contents.
 */
package app.bridge3

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import battery.BatteryRunnable
import broadcast.LocalBroadcastHub
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.facebook.appevents.InternalAppEventsLogger
import com.google.android.gms.internal.ads.*
import com.google.firebase.iid.FirebaseInstanceId
import config.InstallConfig
import db.UserPresenceTracker
import deferred.DeferredTask
import executors.ExecutorProvider
import handlers.InstallStateHandler
import io.flutter.plugins.urllauncher.WebViewActivity
import listeners.InstallListener
import measurement.AppMeasurementReceiverHost
import measurement.FeatureFlags
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowLooper
import registry.ListenerRegistryHost
import runnables.DelayedExecution
import trackers.BatteryStateTracker
import upload.PendingUploadQueue

@RunWith(RobolectricTestRunner::class)
class DispatchReceiverTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    /**
     * Returning the receiver from also lets executor cases check that the queued runnable holds
     * this exact receiver instance.
     */
    private fun send(target: Any?, type: Int, intent: Intent?) = DispatchReceiver(target, type).also { it.onReceive(ctx, intent) }
    private fun <T : Activity> activity(c: Class<T>) = Robolectric.buildActivity(c).create().get()
    private val device = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_HDMI).build()
    /**
     * The sixth PendingResult constructor argument is the sticky flag, so
     * isInitialStickyBroadcast() becomes true and the receiver sees the intent as a replay of a
     * sticky broadcast.
     */
    private fun sticky(r: BroadcastReceiver) = r.apply { pendingResult = BroadcastReceiver.PendingResult(0, null, null, 0, false, true, null, 0, 0) }

    /**
     * The raw key " .a.b c-" must arrive as "a-b c" and the name "buy" as "bf_buy"; the second
     * intent has no event_name and an Int value, and no event may be logged for it.
     */
    @Test fun appEventsGetCleanedKeysAndBadExtrasDropEvent() {
        val args = Bundle().apply { putString(" .a.b c-", "v") }
        DispatchReceiver(ctx).onReceive(ctx, Intent().putExtra("event_name", "buy").putExtra("event_args", args))
        val (name, params) = InternalAppEventsLogger.logged.last()
        assertEquals("bf_buy", name); assertEquals("v", (params as Bundle).getString("a-b c"))
        // The logger list is static and grows across cases, so the count is taken before the
        // rejected delivery and compared afterwards.
        val n = InternalAppEventsLogger.logged.size
        DispatchReceiver(ctx).onReceive(ctx, Intent().putExtra("event_args", Bundle().apply { putInt("k", 1) }))
        assertEquals(n, InternalAppEventsLogger.logged.size)
    }

    /**
     * current() returns whatever was stored in the static instance, and finalize() must remove the
     * receiver from the hub registered for this context.
     */
    @Test fun currentReturnsInstanceAndFinalizeUnregisters() {
        val r = DispatchReceiver(ctx)
        DispatchReceiver.instance = r
        assertSame(r, DispatchReceiver.current())
        LocalBroadcastHub.of(ctx).receivers.add(r)
        r.finalize()
        assertFalse(r in LocalBroadcastHub.of(ctx).receivers)
    }

    /**
     * Kind 0 follows power, kind 1 battery level, kind 2 storage: disconnect gives false and
     * CHARGING true, LOW false and OKAY true, STORAGE_OK true and STORAGE_LOW false, while a null
     * or unrelated action leaves state null.
     */
    @Test fun constraintTrackersFollowTheirActions() {
        fun state(kind: Int, action: String?) = BatteryStateTracker(kind).also { send(it, 1, Intent(action)) }.state
        assertEquals(listOf(false, true, false, true, true, false, null, null),
            listOf(state(0, Intent.ACTION_POWER_DISCONNECTED), state(0, "android.os.action.CHARGING"), state(1, Intent.ACTION_BATTERY_LOW),
                state(1, Intent.ACTION_BATTERY_OKAY), state(2, Intent.ACTION_DEVICE_STORAGE_OK), state(2, Intent.ACTION_DEVICE_STORAGE_LOW), state(0, null), state(1, "x")))
    }

    /**
     * Codes 2 and 15 are expected to ping their targets once each, and code 3 records the single
     * code 3, all with a null intent.
     */
    @Test fun adComponentsArePinged() {
        val g = gg_2(); val z = zh_2(); val c = cy_2()
        send(g, 2, null); send(z, 3, null); send(c, 15, null)
        assertEquals(listOf(1, 3, 1), listOf(g.pings, z.codes.single(), c.pings))
    }

    /**
     * The two-target constructor forwards the noisy-audio action to the listener, while code 4
     * with an unrelated action adds nothing, so exactly one event remains.
     */
    @Test fun noisyAudioReachesListenerOnly() {
        val l = bp0()
        DispatchReceiver(gp_2(), l).onReceive(ctx, Intent("android.media.AUDIO_BECOMING_NOISY"))
        send(l, 4, Intent("other"))
        assertEquals(1, l.events.single().a)
    }

    /**
     * Codes 5 and 17 hand a runnable to the supplied executor rather than doing work inline; each
     * runnable carries its own code (10 or 16), the receiver that queued it and the context.
     */
    @Test fun executorHandOffsCarryReceiverAndContext() {
        val ran = mutableListOf<Runnable>()
        val r5 = send(xk0 { ran.add(it) }, 5, null)
        val r17 = send(ExecutorProvider { ran.add(it) }, 17, null)
        assertEquals(listOf(10, r5, ctx), (ran[0] as kb0).let { listOf(it.a, it.b, it.c) })
        assertEquals(listOf(16, r17, ctx), (ran[1] as DelayedExecution).let { listOf(it.kind, it.receiver, it.context) })
    }

    /**
     * Code 6 has no target and writes into the shared ev0.d object: SCREEN_OFF sets b to true,
     * SCREEN_ON sets it back, and both changes are appended to updates.
     */
    @Test fun screenStateUpdatesSingleton() {
        DispatchReceiver(6).onReceive(ctx, Intent(Intent.ACTION_SCREEN_OFF))
        assertTrue(ev0.d.b)
        DispatchReceiver(6).onReceive(ctx, Intent(Intent.ACTION_SCREEN_ON))
        assertFalse(ev0.d.b); assertEquals(listOf(true, false), ev0.d.updates)
    }

    /**
     * A sticky replay under code 7 must leave capabilities null; only a live delivery builds them
     * from the intent and the device given to the target.
     */
    @Test fun audioRouteChangeSkipsStickyReplay() {
        val h = ru_2(u50(), device)
        sticky(DispatchReceiver(h, 7)).onReceive(ctx, Intent("route"))
        assertNull(h.capabilities)
        send(h, 7, Intent("route"))
        assertEquals("route", h.capabilities.intent.action); assertSame(device, h.capabilities.device)
    }

    /**
     * Code 19 follows the same sticky rule: the config passed at construction is kept on replay
     * and replaced only on a live delivery.
     */
    @Test fun installHandlerRouteChangeSkipsStickyReplay() {
        val first = InstallConfig(null, null)
        val h = InstallStateHandler(first, device)
        sticky(DispatchReceiver(h, 19)).onReceive(ctx, Intent("route"))
        assertSame(first, h.config)
        send(h, 19, Intent("route"))
        assertEquals("route", (h.config as InstallConfig).intent.action)
    }

    /**
     * Code 8 fans the intent out through the hub's receiver-to-filter map d; only receiver 1,
     * whose filter matches action A, records anything.
     */
    @Test fun localFanOutReachesMatchingReceiversOnly() {
        val got = mutableListOf<String>()
        fun rec(tag: String) = object : BroadcastReceiver() { override fun onReceive(c: Context, i: Intent) { got.add(tag + i.action) } }
        val hub = bt0().apply { d[rec("1")] = IntentFilter("A"); d[rec("2")] = IntentFilter("B") }
        send(hub, 8, Intent("A"))
        assertEquals(listOf("1A"), got)
    }

    /**
     * Code 9 sets userPresent on USER_PRESENT and clears it on SCREEN_OFF.
     */
    @Test fun userPresenceFollowsUnlockAndScreenOff() {
        val u = UserPresenceTracker()
        send(u, 9, Intent(Intent.ACTION_USER_PRESENT))
        assertTrue(u.userPresent)
        send(u, 9, Intent(Intent.ACTION_SCREEN_OFF))
        assertFalse(u.userPresent)
    }

    /**
     * After registerConnectivityReceiver one receiver is listening for connectivity changes; the
     * first delivery syncs the owner, clears target and unregisters, so the second delivery does
     * no further sync.
     */
    @Test fun connectivityBackSyncsOnceThenUnregisters() {
        val owner = lz(ctx)
        val r = DispatchReceiver(owner, 10)
        r.registerConnectivityReceiver()
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(Intent("android.net.conn.CONNECTIVITY_CHANGE")).size)
        r.onReceive(ctx, Intent())
        r.onReceive(ctx, Intent())
        assertEquals(1, FirebaseInstanceId.syncs.count { it === owner }); assertNull(r.target)
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(Intent("android.net.conn.CONNECTIVITY_CHANGE")).isEmpty())
    }

    /**
     * Code 11 flushes only when ready and the queue holds work: (ready, work) gives 1 flush, (not
     * ready, work) 0, (ready, empty) 0.
     */
    @Test fun uploadQueueFlushesOnlyWhenReadyWithWork() {
        fun flushes(ready: Boolean, work: Boolean) = PendingUploadQueue().apply { this.ready = ready; if (work) queue.add(1) }.also { send(it, 11, null) }.flushes
        assertEquals(listOf(1, 0, 0), listOf(flushes(true, true), flushes(false, true), flushes(true, false)))
    }

    /**
     * Code 12 finishes the web view activity only for the close action and ignores "other", while
     * code 13 finishes the custom tab activity for any intent.
     */
    @Test fun closeBroadcastsFinishActivities() {
        val web = activity(WebViewActivity::class.java)
        send(web, 12, Intent("other"))
        assertFalse(web.isFinishing)
        send(web, 12, Intent("close action"))
        val tab = activity(CustomTabActivity::class.java)
        send(tab, 13, Intent())
        assertTrue(web.isFinishing && tab.isFinishing)
    }

    /**
     * Code 14 copies the URL extra into a new refresh-action intent with CLEAR_TOP and SINGLE_TOP
     * so the running activity instance receives it.
     */
    @Test fun customTabRestartsWithUrl() {
        val a = activity(CustomTabMainActivity::class.java)
        send(a, 14, Intent().putExtra("CustomTabMainActivity.extra_url", "https://x.test"))
        val next = shadowOf(a).nextStartedActivity
        assertEquals("CustomTabMainActivity.action_refresh", next.action); assertEquals("https://x.test", next.getStringExtra("CustomTabMainActivity.extra_url"))
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, next.flags)
    }

    /**
     * Batches post a task with code 24 owned by the receiver; of the two trigger deliveries, only
     * one task (code 25, owned by the host) and one trigger log line are expected, and the task
     * appears only after TRIGGER_NOTIFICATIONS is enabled.
     */
    @Test fun measurementBatchesAndTriggers() {
        val host = AppMeasurementReceiverHost()
        val r = DispatchReceiver(host)
        r.onReceive(ctx, Intent("com.google.android.gms.measurement.BATCHES_AVAILABLE"))
        r.onReceive(ctx, Intent("com.google.android.gms.measurement.TRIGGERS_AVAILABLE"))
        host.config.enabled.add(FeatureFlags.TRIGGER_NOTIFICATIONS)
        r.onReceive(ctx, Intent("com.google.android.gms.measurement.TRIGGERS_AVAILABLE"))
        assertEquals(listOf(r to 24, host to 25), host.scheduler.posted.map { (it as DeferredTask).let { t -> t.owner to t.code } })
        assertEquals(listOf("[sgtm] App Receiver notified batches are available", "App receiver notified triggers are available"), host.logger.verbose.messages)
    }

    /**
     * A null intent, an intent with no action and an unknown action each yield one distinct
     * warning, in delivery order.
     */
    @Test fun measurementWarnsOnBadIntents() {
        val host = AppMeasurementReceiverHost()
        listOf(null, Intent(), Intent("x")).forEach { DispatchReceiver(host).onReceive(ctx, it) }
        assertEquals(listOf("null intent", "null action", "unknown action").map { "App receiver called with $it" }, host.logger.warn.messages)
    }

    /**
     * Code 18 logs and drops updates for another package; for this package the listener gets
     * status 2, 5 bytes downloaded, and 0 for the absent total and error extras.
     */
    @Test fun installStateReachesListenersOfOwnPackageOnly() {
        val host = ListenerRegistryHost()
        val got = mutableListOf<String>()
        host.listeners.add(InstallListener { got.add("${it.status}/${it.bytesDownloaded}/${it.totalBytes}/${it.errorCode}") })
        send(host, 18, Intent().putExtra("package.name", "other.app").putExtra("install.status", 2))
        send(host, 18, Intent().putExtra("package.name", ctx.packageName).putExtra("install.status", 2).putExtra("bytes.downloaded", 5L))
        assertEquals(listOf("2/5/0/0"), got)
        assertEquals("ListenerRegistryBroadcastReceiver received broadcast for third party app: other.app", host.logger.lines[0])
    }

    /**
     * Code 20 posts a battery runnable to the given handler; plugged 1 means not unplugged,
     * plugged 0 means unplugged, and a missing plugged extra also counts as unplugged.
     */
    @Test fun batteryPlugStateIsPostedToHandler() {
        fun unplugged(intent: Intent): Boolean {
            send(ao0(Handler(Looper.getMainLooper())), 20, intent)
            // The work is posted rather than run inline, so the main looper must be drained before
            // lastRun is read.
            ShadowLooper.idleMainLooper()
            return BatteryRunnable.lastRun.unplugged
        }
        val changed = Intent(Intent.ACTION_BATTERY_CHANGED)
        assertEquals(listOf(false, true, true), listOf(unplugged(Intent(changed).putExtra("plugged", 1)), unplugged(Intent(changed).putExtra("plugged", 0)), unplugged(changed)))
    }
}
