/*
 * Routes every broadcast delivered to this receiver through one switch on type, so a single
 * BroadcastReceiver subclass serves app-event logging, power, battery and storage state tracking,
 * screen and presence tracking, connectivity-triggered sync, upload flushing, closing and
 * refreshing activities, measurement notifications and install-state fan-out. Each branch casts
 * target to the type it expects, so the (target, type) pair chosen at construction must match, or
 * the first broadcast throws ClassCastException. The secondary constructors fix type for common
 * cases. finalize acts only for type 0. Branch 10 clears target after it fires, so later
 * deliveries are ignored.
 */
package app.bridge3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log

import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.facebook.appevents.InternalAppEventsLogger
import com.google.android.gms.internal.ads.ao0
import com.google.android.gms.internal.ads.bp0
import com.google.android.gms.internal.ads.bt0
import com.google.android.gms.internal.ads.cy_2
import com.google.android.gms.internal.ads.ev0
import com.google.android.gms.internal.ads.gg_2
import com.google.android.gms.internal.ads.gp_2
import com.google.android.gms.internal.ads.kb0
import com.google.android.gms.internal.ads.lz
import com.google.android.gms.internal.ads.ru_2
import com.google.android.gms.internal.ads.u50
import com.google.android.gms.internal.ads.xk0
import com.google.android.gms.internal.ads.ze_2
import com.google.android.gms.internal.ads.zh_2
import com.google.android.gms.internal.ads.zv1
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.play.core.install.zza
import com.google.firebase.iid.FirebaseInstanceId

import io.flutter.plugins.urllauncher.WebViewActivity

import java.util.regex.Pattern

import trackers.BatteryLevelTracker
import trackers.BatteryStateTracker
import trackers.PowerConnectionTracker
import trackers.StorageLevelTracker
import battery.BatteryRunnable
import deferred.DeferredTask
import handlers.InstallStateHandler
import listeners.InstallListener
import db.UserPresenceTracker
import upload.PendingUploadQueue
import measurement.AppMeasurementReceiverHost
import measurement.FeatureFlags
import broadcast.LocalBroadcastHub
import config.InstallConfig
import shield.SafeGuard
import runnables.DelayedExecution
import registry.ListenerRegistryHost
import executors.ExecutorProvider
import logging.Logger
import parsing.InstallStateParser

// One receiver class for many purposes: type selects the behaviour, target holds the object it reports to.
class DispatchReceiver(var target: Any?, val type: Int) : BroadcastReceiver() {

    /**
     * Branches that use intent!! throw NullPointerException for a null intent. Branches 0 and 16
     * handle null themselves, and branches 2, 3, 5, 11, 13, 15 and 17 never read the intent.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        when (type) {

            // Forwards the broadcast as an app event whose name is "bf_" plus the event_name
            // extra. If that extra is missing, StringBuilder appends "null", giving "bf_null".
            0 -> {
                // When SafeGuard reports this instance disabled, the broadcast is dropped without
                // logging.
                if (!SafeGuard.isDisabled(this)) {
                    try {
                        val logger = InternalAppEventsLogger(context)
                        val eventName = StringBuilder("bf_").append(intent?.getStringExtra("event_name"))
                            .toString()
                        val extras = intent?.getBundleExtra("event_args")
                        val parameters = Bundle()
                        // Keys are reduced to letters, digits, spaces, '_' and '-', without leading or trailing ' '/'-'
                        extras?.keySet()?.forEach { key ->
                            val sanitizedKey = Pattern.compile("[^0-9a-zA-Z _-]").matcher(key)
                                .replaceAll("-")
                            // Example: key "$price!" becomes "-price-" after substitution,
                            // "price-" after trimming the start and "price" after trimming the
                            // end. Two keys that sanitize to the same text overwrite each other,
                            // and the one iterated last wins.
                            val trimBegin = Pattern.compile("^[ -]*").matcher(sanitizedKey)
                                .replaceAll("")
                            val trimKey = Pattern.compile("[ -]*\$").matcher(trimBegin)
                                .replaceAll("")
                            // A value that is not a String throws ClassCastException here, which
                            // the catch below absorbs, so the whole event is skipped and logEvent
                            // is never reached.
                            parameters.putString(trimKey, extras.get(key) as String?)
                        }
                        logger.logEvent(eventName, parameters)
                    } catch (e: Throwable) {
                        SafeGuard.handleThrowable(this, e)
                    }
                }
            }

            1 -> {
                // The tracker's kind picks the action set: 0 for power connection and charging, 1
                // for battery low/okay, and any other value, such as 2 or -1, for storage.
                val tracker = target as BatteryStateTracker
                if (tracker.kind == 0) {
                    // A null action returns from onReceive entirely. Actions outside the when
                    // below are logged but change nothing.
                    val action = intent!!.action ?: return
                    Logger.get().debug(PowerConnectionTracker.TAG, "Received $action")
                    // Connection and charging both map to true, and disconnection and discharging
                    // both map to false.
                    when (action) {
                        "android.intent.action.ACTION_POWER_DISCONNECTED" -> tracker.setState(false)
                        "android.os.action.DISCHARGING" -> tracker.setState(false)
                        "android.os.action.CHARGING" -> tracker.setState(true)
                        "android.intent.action.ACTION_POWER_CONNECTED" -> tracker.setState(true)
                        else -> Unit
                    }
                } else if (tracker.kind == 1) {
                    if (intent!!.action == null) {
                        return
                    }
                    Logger.get().debug(BatteryLevelTracker.TAG, "Received " + intent.action)
                    when (intent.action) {
                        Intent.ACTION_BATTERY_LOW -> tracker.setState(false)
                        Intent.ACTION_BATTERY_OKAY -> tracker.setState(true)
                        else -> Unit
                    }
                } else {
                    // Reached for every kind other than 0 and 1, so an unexpected kind is treated
                    // as a storage tracker.
                    if (intent!!.action == null) {
                        return
                    }
                    Logger.get().debug(StorageLevelTracker.TAG, "Received " + intent.action)
                    when (intent.action) {
                        Intent.ACTION_DEVICE_STORAGE_OK -> tracker.setState(true)
                        Intent.ACTION_DEVICE_STORAGE_LOW -> tracker.setState(false)
                        else -> Unit
                    }
                }
            }

            2 -> {
                // Runs c() on any broadcast, whatever its action.
                val monitor = target as gg_2
                monitor.c()
            }

            3 -> {
                // Runs d(3) on any broadcast, whatever its action.
                val trigger = target as zh_2
                trigger.d(3)
            }

            4 -> {
                // The constant is compared first, so a null action simply does not match. A null
                // intent still throws.
                if ("android.media.AUDIO_BECOMING_NOISY" == intent!!.action) {
                    (target as bp0).e(ze_2(1))
                }
            }

            5 -> {
                // Wraps this receiver and the context in a task and hands it to target's executor
                // a. The intent itself is not passed along.
                val task = kb0(10, this, context)
                (target as xk0).a.execute(task)
            }

            6 -> {
                // Screen off calls a(true, c) and then sets b to true. Screen on does the reverse.
                // Any other action leaves both untouched, and a null action throws.
                val tracker = target as ev0
                if (intent!!.action!! == Intent.ACTION_SCREEN_OFF) {
                    tracker.a(true, tracker.c)
                    tracker.b = true
                } else if (intent.action!! == Intent.ACTION_SCREEN_ON) {
                    tracker.a(false, tracker.c)
                    tracker.b = false
                }
            }

            7 -> {
                // Skips the sticky broadcast replayed at registration time, so only broadcasts
                // sent after registering update the handler.
                if (!isInitialStickyBroadcast) {
                    val handler = target as ru_2
                    val routeConfig = zv1.a(context,
                        intent,
                        handler.k as u50,
                        handler.j as AudioDeviceInfo,
                        handler.j())
                    handler.k(routeConfig)
                }
            }

            8 -> {
                val handler = target as bt0
                // The lock on handler is held while the matching receivers run.
                synchronized(handler) {
                    // Matching receivers are gathered first, so a receiver that changes handler.d
                    // during its callback does not disturb the loop over its entries.
                    val interested = ArrayList<BroadcastReceiver>()
                    for (entry in handler.d.entries) {
                        if (entry.value.hasAction(intent!!.action)) {
                            interested.add(entry.key)
                        }
                    }
                    for (receiver in interested) {
                        receiver.onReceive(context, intent)
                    }
                }
            }

            9 -> {
                // Unlock marks the user present and screen off marks them absent. Screen on alone
                // changes nothing.
                val tracker = target as UserPresenceTracker
                when {
                    intent!!.action == Intent.ACTION_USER_PRESENT -> {
                        tracker.userPresent = true
                    }
                    Intent.ACTION_SCREEN_OFF == intent.action -> {
                        tracker.userPresent = false
                    }
                }
            }

            10 -> {
                // target is null when this receiver was built through the type-only constructor or
                // after this branch already fired, and either case makes the broadcast a no-op.
                val receiver = target as lz?
                if (receiver != null) {
                    val connectivityManager = receiver.a().getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager?
                    val networkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
                    // Without an active connected network the receiver stays registered and waits
                    // for the next change.
                    if (networkInfo != null && networkInfo.isConnected) {
                        if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
                            Log.d("FirebaseInstanceId", "Connectivity changed. Starting background sync.")
                        }
                        // Starts the sync with a delay of 0, then unregisters from the same
                        // context registerConnectivityReceiver used.
                        FirebaseInstanceId.e(target as lz, 0L)
                        (target as lz).a().unregisterReceiver(this)
                        // Clearing target makes any broadcast already queued for this instance
                        // fall through the null check above.
                        target = null
                    }
                }
            }

            11 -> {
                val queueProcessor = target as PendingUploadQueue
                // Flushes only when the queue is ready and has work. Example: an empty queue with
                // inFlight null does nothing, even when ready.
                if (queueProcessor.isReady()) {
                    val hasTasks = !queueProcessor.queue.isEmpty() || queueProcessor.inFlight != null
                    if (hasTasks) {
                        queueProcessor.flush()
                    }
                }
            }

            12 -> {
                // Only the literal action "close action" finishes the activity.
                if (intent!!.action == "close action") {
                    val activity = target as WebViewActivity
                    activity.finish()
                }
            }

            13 -> {
                val activity = target as CustomTabActivity
                // Any broadcast finishes the activity.
                activity.finish()
            }

            14 -> {
                val activity = target as CustomTabMainActivity
                // Relaunches the same activity with a refresh action, forwarding the URL extra
                // from the received intent.
                val refreshIntent = Intent(activity, CustomTabMainActivity::class.java)
                refreshIntent.action = "CustomTabMainActivity.action_refresh"
                refreshIntent.putExtra("CustomTabMainActivity.extra_url",
                    intent!!.getStringExtra("CustomTabMainActivity.extra_url"))
                // With SINGLE_TOP and CLEAR_TOP, an existing instance is brought forward with
                // activities above it cleared, and it receives the intent through onNewIntent.
                refreshIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(refreshIntent)
            }

            15 -> {
                val receiver = target as cy_2
                // Runs q() on any broadcast.
                receiver.q()
            }

            16 -> {
                val receiver = target as AppMeasurementReceiverHost
                // A null intent or null action is logged as a warning and ignored.
                // checkInitialized runs before each use of logger or scheduler.
                if (intent == null) {
                    val logger = receiver.logger
                    AppMeasurementReceiverHost.checkInitialized(logger)
                    logger.warn.log("App receiver called with null intent")
                    return
                }
                val action = intent.action
                if (action == null) {
                    val logger = receiver.logger
                    AppMeasurementReceiverHost.checkInitialized(logger)
                    logger.warn.log("App receiver called with null action")
                    return
                }
                when (action) {
                    "com.google.android.gms.measurement.BATCHES_AVAILABLE" -> {
                        val logger = receiver.logger
                        AppMeasurementReceiverHost.checkInitialized(logger)
                        logger.verbose.log("[sgtm] App Receiver notified batches are available")
                        val scheduler = receiver.scheduler
                        AppMeasurementReceiverHost.checkInitialized(scheduler)
                        // The posted task receives this receiver, while the triggers case below
                        // passes the host.
                        scheduler.post(DeferredTask(this, 24))
                    }
                    "com.google.android.gms.measurement.TRIGGERS_AVAILABLE" -> {
                        // Called before the flag check, so it runs even when trigger notifications
                        // are disabled.
                        q4_2.a()
                        if (!receiver.config.isEnabled(null, FeatureFlags.TRIGGER_NOTIFICATIONS)) {
                            return
                        }
                        val logger = receiver.logger
                        AppMeasurementReceiverHost.checkInitialized(logger)
                        logger.verbose.log("App receiver notified triggers are available")
                        val scheduler = receiver.scheduler
                        AppMeasurementReceiverHost.checkInitialized(scheduler)
                        scheduler.post(DeferredTask(receiver, 25))
                    }
                    else -> {
                        // Unknown actions are only warned about and schedule nothing.
                        val logger = receiver.logger
                        AppMeasurementReceiverHost.checkInitialized(logger)
                        logger.warn.log("App receiver called with unknown action")
                    }
                }
            }

            // Hands this receiver and the context to the provider's executor. The intent is not
            // forwarded.
            17 -> {
                (target as ExecutorProvider).executor.execute(DelayedExecution(16, this, context))
            }

            18 -> {
                val receiver = target as ListenerRegistryHost
                // Broadcasts for another package are logged and ignored. A missing package.name
                // never equals the package name, so it is ignored too.
                if (context.packageName != intent!!.getStringExtra("package.name")) {
                    receiver.logger.info("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                        intent.getStringExtra("package.name"))
                    return
                }
                receiver.logger.info("List of extras in received intent:")
                // Reaching this point means package.name was read from the extras, so extras is
                // non-null here.
                val keys = intent.extras!!.keySet().iterator()
                while (keys.hasNext()) {
                    val key = keys.next()
                    receiver.logger.info("Key: %s; value: %s", key, intent.extras!!.get(key))
                }
                receiver.logger.info("List of extras in received intent needed by fromUpdateIntent:")
                // Missing status or error code extras read as 0.
                receiver.logger.info("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0))
                receiver.logger.info("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0))
                // Builds the state from status, both byte counts, error code and package name.
                // Missing byte counts default to 0.
                val installState = zza(intent.getIntExtra("install.status", 0),
                    intent.getLongExtra("bytes.downloaded", 0L),
                    intent.getLongExtra("total.bytes.to.download", 0L),
                    intent.getIntExtra("error.code", 0),
                    intent.getStringExtra("package.name"))
                receiver.logger.info("ListenerRegistryBroadcastReceiver.onReceive: %s", installState)
                synchronized(receiver) {
                    // Listeners are iterated over a HashSet snapshot, so one that registers or
                    // unregisters during onUpdate cannot break the loop. The calls run in no fixed
                    // order while the lock on receiver is held.
                    val iterator = HashSet(receiver.listeners).iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next() as InstallListener
                        listener.onUpdate(installState)
                    }
                }
            }

            19 -> {
                // Same sticky-broadcast guard as branch 7, but the handler's config is computed by
                // InstallStateParser.
                if (!isInitialStickyBroadcast) {
                    val handler = target as InstallStateHandler
                    val config = InstallStateParser.parse(context,
                        intent,
                        handler.config as InstallConfig,
                        handler.device as AudioDeviceInfo)
                    handler.update(config)
                }
            }

            else -> {
                // Covers every type outside 0–19. Only BATTERY_CHANGED is acted on.
                if ("android.intent.action.BATTERY_CHANGED" == intent!!.action) {
                    // A missing plugged extra defaults to -1. Example: 0 or -1 gives unplugged
                    // true, while 1 (AC) or 2 (USB) gives false.
                    val unplugged = intent.getIntExtra("plugged", -1) <= 0
                    val handler = (target as ao0).e
                    // The result is posted to target's handler e instead of being handled inside
                    // onReceive.
                    handler.post(BatteryRunnable(this, unplugged, 8))
                }
            }
        }
    }

    /**
     * Only type 0 does cleanup, unregistering from the LocalBroadcastHub of target. That requires
     * target to be a Context, as the Context constructor provides.
     */
    @Throws(Throwable::class)
    fun finalize() {
        when (type) {

            0 -> {
                if (!SafeGuard.isDisabled(this)) {
                    try {
                        // The inner check repeats the outer one, and each try hands its failure to
                        // SafeGuard, so finalize itself never rethrows.
                        if (!SafeGuard.isDisabled(this)) {
                            try {
                                val hub = LocalBroadcastHub.of(target as Context)
                                hub.unregister(this)
                            } catch (e: Throwable) {
                                SafeGuard.handleThrowable(this, e)
                            }
                        }
                    } catch (e: Throwable) {
                        SafeGuard.handleThrowable(this, e)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Holds one shared instance that callers assign. current() returns null when SafeGuard
     * disables this class or the read fails.
     */
    companion object {

        @JvmField
        var instance: DispatchReceiver? = null

        @JvmStatic
        fun current(): DispatchReceiver? {
            if (SafeGuard.isDisabled(DispatchReceiver::class.java)) {
                return null
            }
            try {
                return instance
            } catch (e: Throwable) {
                SafeGuard.handleThrowable(DispatchReceiver::class.java, e)
                return null
            }
        }

    }

    /**
     * Type 10 starts with a null target, so target must be set to an lz before
     * registerConnectivityReceiver is called. Every other type gets ev0.d.
     */
    constructor(type: Int) : this(if (type == 10) null else ev0.d, type)

    /**
     * streamType is not used. Only the handler is kept, and it is paired with branch 4.
     */
    constructor(streamType: gp_2, handler: bp0) : this(handler, 4)

    /**
     * Pairs the host with branch 16.
     */
    constructor(receiver: AppMeasurementReceiverHost) : this(receiver, 16)

    /**
     * Keeps the application context rather than the given one, so finalize unregisters against the
     * app-wide hub.
     */
    constructor(context: Context) : this(context.applicationContext, 0)

    /**
     * Registers for connectivity changes on lz.a()'s context. Branch 10 later unregisters from
     * that same context, so the receiver must have type 10 and an lz target.
     */
    fun registerConnectivityReceiver() {
        // Reads the static field and discards the value.
        FirebaseInstanceId.j
        if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
            Log.d("FirebaseInstanceId", "Connectivity change received registered")
        }
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        (target as lz).a().registerReceiver(this, filter)
    }
}
