/*
 * Implements many unrelated handlers in one class: each constructor fixes a kind number and fills
 * two untyped slots, primary and secondary, with the objects that role needs. Each method then
 * casts those slots back to the types it expects, so a method works only on an instance built by
 * its matching constructor; otherwise the casts fail with ClassCastException. onComplete, n, zzb
 * and toString switch on kind to pick a branch. Several roles fill a slot lazily on first use and
 * reuse it afterwards: the backend-name map, the cache directory file and the merged attribute
 * map. Some roles keep shared state under locks: the availability cache and the extractor lookup
 * flag.
 */
package app.dispatch2

import adclient.ClientFlags
import adload.LoadCallback
import adlog.AdLogger
import adresult.LoadError
import adservice.ServiceError
import adservice.ServiceLog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.media.MediaCodec
import android.net.Uri
import android.os.BaseBundle
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.util.Log
import android.util.SparseIntArray
import attributes.AttributeKey
import attributes.AttributeMap
import availability.AvailabilityChecker
import barcode.MissingPatternException
import barcode.Point
import base.Checks
import bits.BitGrid
import callbacks.Receiver
import channels.CallCodec
import channels.Channel
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.common.api.c_2
import com.google.android.gms.internal.ads.c61
import com.google.android.gms.internal.ads.cv_2
import com.google.android.gms.internal.ads.f10
import com.google.android.gms.internal.ads.ff1
import com.google.android.gms.internal.ads.fs_2
import com.google.android.gms.internal.ads.fv_2
import com.google.android.gms.internal.ads.go1
import com.google.android.gms.internal.ads.hf1
import com.google.android.gms.internal.ads.if1
import com.google.android.gms.internal.ads.ks0
import com.google.android.gms.internal.ads.lb_2
import com.google.android.gms.internal.ads.m2_2
import com.google.android.gms.internal.ads.ns0
import com.google.android.gms.internal.ads.oh_2
import com.google.android.gms.internal.ads.os_2
import com.google.android.gms.internal.ads.pj0
import com.google.android.gms.internal.ads.q2_2
import com.google.android.gms.internal.ads.rl_2
import com.google.android.gms.internal.ads.sh0
import com.google.android.gms.internal.ads.tb0
import com.google.android.gms.internal.ads.wl_2
import com.google.android.gms.internal.ads.x61
import com.google.android.gms.internal.ads.x91
import com.google.android.gms.internal.ads.xl_2
import com.google.android.gms.internal.ads.zr0
import com.google.android.gms.internal.firebase_auth_api.k9
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.internal.GenericIdpActivity
import common.MapUtil
import common.ParseError
import config.ConfigEntry
import detect.RectangleDetector
import di.InstanceSource
import engine.MessageBus
import events.EventParam
import filter.Filter
import flows.ForwardingSink
import grid.Bounds
import grid.Cell
import guard.Guards
import handlers.CallHandler
import holder.Holder
import http.HttpResult
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Collections
import java.util.Formatter
import java.util.IdentityHashMap
import java.util.concurrent.atomic.AtomicBoolean
import lists.Capacities
import lists.FrozenLists
import lists.ListChecks
import loading.LoadListener
import loading.LoadTarget
import maps.MapBuilder
import model.Entry
import model.Item
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import ready.ReadyCallback
import rtsp.MediaDescription
import rtsp.ServerInfo
import rtsp.SessionInfo
import rtsp.SourceState
import rtsp.StreamClient
import rtsp.TimeRange
import rtsp.TrackHolder
import rtsp.TrackSet
import rtsp.TrackSpec
import scanner.ScanCallback
import scanner.ScanResult
import scanview.ScannerView
import store.ListenerRegistry
import store.StoreConfig
import store.StoreSchema
import stream.Sink
import stream.Source
import tabs.TabIntentBuilder
import tasks.TaskTracker
import ticks.Ticker
import timing.Clock
import transform.Step
import util.MediaUtil

/**
 * The kind value is set by each constructor and is read only by the kind switches, for example 2
 * in onComplete, 10 in n and zzb, and 29 in toString. Instances built with other kinds fall into
 * the else branch of onComplete and n, do nothing in zzb, and use the default toString.
 */
open class MultiHandler(@JvmField val kind: Int) : ValueFactory, OnCompleteListener<Any?>,
    lb_2, LoadCallback, f10, x91, zr0, Source, ScanCallback, Callback, LoadListener, ReadyCallback {

    /**
     * Meaning depends on the role; several roles leave it null until a method fills it in, such as
     * zza_4 and buildMap.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Meaning depends on the role; for the attribute-map role, null means no pending overrides.
     */
    @JvmField
    var secondary: Any? = null

    private fun noop(o: Any?) { }

    /**
     * The order is crossed over: o1 goes into secondary and o2 into primary. fromConfig relies on
     * this, so the config entry ends up in secondary and the resolved payload in primary.
     */
    constructor(kind: Int, o1: Any?, o2: Any?) : this(kind) {
        secondary = o1
        primary = o2
    }

    /**
     * With pass 21 the context goes into primary and secondary stays null, which is the layout
     * getFactory expects before it fills secondary with the backend map. Any other pass puts the
     * context in secondary with primary null, the layout zza_4 expects before it caches the
     * directory file in primary.
     */
    constructor(context: Context, pass: Int) : this(pass) {
        when (pass) {
            21 -> {
                secondary = null
                primary = context
            }
            else -> {
                secondary = context
                primary = null
            }
        }
    }

    /**
     * The flag z is ignored. withState uses this constructor with kind 1 to pair two Filter
     * objects.
     */
    constructor(o1: Any?, o2: Any?, z: Boolean, kind: Int) : this(kind) {
        primary = o1
        secondary = o2
    }

    /**
     * Looks the key up in the map held in secondary. A missing key and a key mapped to null both
     * raise GeneralSecurityException. A value that is not an Enum fails the cast instead.
     */
    @Throws(GeneralSecurityException::class)
    fun toEnum(proto: Any?): Enum<*> {
        val result = (secondary as Map<*, *>)[proto]
                as Enum<*>?
        if (result == null)
        {
            throw GeneralSecurityException("Unable to convert object enum: $proto")
        } else return result
    }

    /**
     * The reverse direction of toEnum, using the map held in primary. A key that is missing or
     * mapped to null throws.
     */
    @Throws(GeneralSecurityException::class)
    fun fromEnum(enum: Enum<*>): Any? {
        val result = (primary as Map<*, *>) [enum]
        if (result == null)
        {
            throw GeneralSecurityException(
                "Unable to convert proto enum: " + enum
            )
        } else return result
    }

    constructor(info: MediaCodec.CryptoInfo) : this(15) {
        primary = info
        // Starts with a zero pattern of (0, 0) rather than null, so later code can read the
        // pattern without a null check.
        secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    constructor(extensionLoader: m2_2): this(4) {
        primary = extensionLoader
        // The flag starts false. createExtractor sets it to true once the class lookup fails with
        // ClassNotFoundException, and from then on every call skips the lookup and returns null.
        secondary = AtomicBoolean(false)
    }

    /**
     * rv is not stored. The request goes into primary and the cv_2 object into secondary; both are
     * read by the kind-10 branches of n and zzb.
     */
    constructor(rv: sh0, request: fv_2, client: cv_2): this(10) {
        primary = request; secondary = client
    }

    constructor(callback: x61, ps: IntArray): this(13) {
        primary = c61.B(callback); secondary = ps
    }

    constructor(checker: AvailabilityChecker): this(3) {
        // The cache maps a version number to a result code and is also used as the lock object in
        // getClientAvailability. The checker is null-checked before it is stored.
        primary = SparseIntArray()
        Guards.requireNonNull(checker)
        secondary = checker
    }

    constructor(registry: if1) : this(14) {
        // Both maps are shallow copies, so registering new constructors here never changes
        // registry.a or registry.b.
        primary = HashMap(registry.a)
        secondary = HashMap(registry.b)
    }

    constructor(): this(14) {
        primary = HashMap<Any?, Any?>()
        secondary = HashMap<Any?, Any?>()
    }

    /**
     * Entries are keyed by an hf1 built from the constructor's a and b. Registering an equal
     * constructor again for the same key is a no-op. A non-equal one throws and leaves the
     * existing entry in place. Equality is tested in both directions, so a lopsided equals still
     * counts as non-equal.
     */
    @Throws(GeneralSecurityException::class)
    fun registerConstructor(newCtor: ff1?) {
        if (newCtor == null) {
            throw NullPointerException("primitive constructor must be non-null")
        }
        val newKey = hf1(
            newCtor.a, newCtor.b)
        val map = primary as HashMap<Any?, Any?>
        if (map.containsKey(newKey)) {
            val existingCtor = map[newKey] as ff1
            if (existingCtor != newCtor ||
                newCtor != existingCtor) {
                throw ( GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveConstructor object for already existing object"
                    + " of type: "
                    + newKey.toString()
                ))
            } else {
                return
            }
        }
        map[newKey] = newCtor
    }

    /**
     * The override map is created on first use with an initial capacity of 1. It is an
     * IdentityHashMap, so keys match by reference: two distinct but equal AttributeKey objects
     * stay separate entries.
     */
    fun putEntry(key: AttributeKey, value: Any?) {
        if (secondary == null) {
            secondary = IdentityHashMap<AttributeKey, Any?>(1)
        }
        (secondary as IdentityHashMap<AttributeKey, Any?>)[key] = value
    }

    /**
     * Merges the pending overrides over the base map. Base entries are copied in only for keys not
     * already pending, so overrides win. For example, with base {k1→a, k2→b} and pending {k1→z},
     * the result is {k1→z, k2→b}. Afterwards primary holds the merged map and secondary is reset
     * to null, so repeated calls return the same map until putEntry adds more.
     */
    fun buildMap(): AttributeMap {
        if (secondary != null) {
            val pending = secondary as IdentityHashMap<Any?, Any?>
            for (entry in (primary as AttributeMap).data.entries) {
                if (!pending.containsKey(entry.key)) {
                    pending[entry.key as AttributeKey] = entry.value
                }
            }
            primary = AttributeMap(pending)
            secondary = null
        }
        return primary as AttributeMap
    }

    /**
     * The first call reads the discovery service's meta-data (with
     * PackageManager.GET_META_DATA) and caches a map from backend name to class name in secondary.
     * The map is cached even when it is empty, so a missing package or meta-data is never retried.
     */
    fun getFactory(name: String?): CctBackendFactory? {
        if (secondary == null) {
            val context = primary as Context
            var bundle: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), PackageManager.GET_META_DATA)
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val map: Map<*, *>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                map = Collections.EMPTY_MAP
            } else {
                val backends = HashMap<String, String>()
                // Only String values under keys starting with "backend:" count. Each
                // comma-separated name maps to the rest of the key after those 8 characters. For
                // example, key "backend:a.B" with value "x, y" gives x→a.B and y→a.B. Blank names
                // are skipped, and a later key overwrites an earlier key that claims the same
                // name.
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val trimmed = part.trim { it <= ' ' }
                            if (!trimmed.isEmpty()) {
                                backends[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            secondary = map
        }
        // An unknown name returns null at once. A known class is created through its no-argument
        // constructor on every call, so callers get a new instance each time. The listed
        // reflection failures are logged and also end in null.
        val className = (secondary as Map<*, *>)[name] as String? ?: return null
        try {
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    /**
     * Wraps the downstream sink so each value passes through the Step held in secondary before
     * reaching the collector; the source in primary drives the collection.
     */
    override suspend fun collect(collector: Sink) {
        (primary as Source)
            .collect(ForwardingSink(
                collector,
                secondary as Step,
                3
            ))
    }

    override fun onRecognizeQR(event: ScanResult) {
        val result = event.data
        val format = result.format
        val formats = primary as List<*>
        // An empty format list means every format is accepted. Otherwise only results whose format
        // is in the list are forwarded.
        if (formats.isEmpty() ||
            formats.contains(format)) {
            val data = arrayOf(
                EventParam("code", result.text),
                EventParam("type", format.name),
                EventParam("rawBytes", result.rawBytes)
            )
            // The event carries the decoded text, the format name and the raw bytes, and is sent
            // to the channel of the ScannerView in secondary.
            val arguments = MapBuilder.of(*data)
            (secondary as ScannerView).channel.send(
                "onRecognizeQR", arguments, null
            )
        }
    }

    /**
     * The bounds are copied, so later changes to bounds do not move the index base. There is one slot
     * per row, inclusive: minRow 10 and maxRow 14 give 5 slots.
     */
    constructor(bounds: Bounds): this(29) {
        primary = Bounds(bounds)
        secondary = arrayOfNulls<Cell>(
            (bounds.maxRow - bounds.minRow) + 1)
    }

    /**
     * Converts a row to a slot by subtracting minRow. With minRow 10, row 12 maps to slot 2.
     */
    fun toLocalIndex(row: Int): Int {
        return row - (primary as Bounds).minRow
    }

    /**
     * The argument must fall inside the bounds, since the first array access has no range check.
     * An empty slot is searched outward at offsets 1 to 4, checking the lower side before the
     * higher side at each distance. For example, if slots 2, 1 and 0 are empty and slot 3 is
     * filled, a request for slot 2 returns slot 3. If nothing lies within 4 slots, the result is
     * null.
     */
    fun findNearestCell(row: Int): Cell? {
        val cells = secondary
                as Array<Cell?>
        val target = cells[this.toLocalIndex(row)]
        if (target != null) {
            return target
        }
        for (
            i in 1 until MAXIMUM_VANISHING_MISSES) {
            val before = this.toLocalIndex(row) - i
            if (before >= 0 && cells[before] != null) {
                return cells[before]
            }
            val after = this.toLocalIndex(row) + i
            if (after < cells.size && cells[after] != null) {
                return cells[after]
            }
        }
        return null
    }

    /**
     * Yields the wrapped entry's item only while the filter is active; an inactive filter gives
     * null.
     */
    fun primaryItem(): Item? {
        val filter = primary as Filter
        if (filter.active) {
            return filter.entry.item
        }
        return null
    }

    fun secondaryItem(): Item? {
        val filter = secondary as Filter
        if (filter.active) {
            return filter.entry.item
        }
        return null
    }

    /**
     * Builds a new kind-1 instance with a fresh primary filter. The secondary filter object is
     * shared with this instance, not copied.
     */
    fun withState(entry: Entry, active: Boolean, t: Boolean): MultiHandler {
        return MultiHandler(
            Filter(entry, active, t),
            secondary as Filter,
            false,
            1)
    }

    /**
     * Calls the primary source's get on every call, while the secondary source is handed over
     * without being evaluated. The schema object must be a StoreSchema or the cast fails.
     */
    override fun get(): Any {
        val clock = Clock(1)
        val ticker = Ticker(1)
        val schema = (primary as InstanceSource).get()
        val schemaSource = secondary as InstanceSource
        return ListenerRegistry(
            clock,
            ticker,
            StoreConfig.standard,
            schema as StoreSchema,
            schemaSource)
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            2 -> {
                val tracker = primary as TaskTracker
                val source = secondary
                        as TaskCompletionSource<*>
                // Removes the completion source from the tracker's pending set while holding the
                // tracker's own lock, so this matches other code that guards that set with the
                // same lock.
                synchronized(tracker.lock) {
                    tracker.pending.remove(source)
                    return
                }
            }
            else -> {
                val genericIdpActivity = primary
                        as GenericIdpActivity
                val clientId = secondary as String
                val defaultIntent = Intent("android.intent.action.VIEW")
                // The sign-in flow goes ahead only if some activity can handle a VIEW intent. If
                // any custom-tab service is installed, the Uri from the task result opens in a
                // custom tab. Otherwise it opens in a plain browser window.
                if (genericIdpActivity.packageManager.resolveActivity(
                        defaultIntent, 0 /* No Flags */) != null) {
                    val services: List<ResolveInfo>? = genericIdpActivity.packageManager.queryIntentServices(
                        Intent("android.support.customtabs.action.CustomTabsService"),
                        0)
                    if (services != null && !services.isEmpty()) {
                        val customTabsIntent = TabIntentBuilder().build()
                        Log.i(
                            "GenericIdpActivity",
                            "Opening IDP Sign In link in a custom chrome tab."
                        )
                        customTabsIntent
                            .launch(
                                genericIdpActivity,
                                task.result as Uri)
                    } else {
                        // The client id is passed as the browser's application id extra.
                        // NO_HISTORY keeps the page out of the back stack, and NEW_TASK starts it
                        // in a separate task.
                        val intent = Intent(
                            "android.intent.action.VIEW",
                            task.result as Uri)
                        intent
                            .putExtra(
                                "com.android.browser.application_id",
                                clientId)
                        Log.i(
                            "GenericIdpActivity",
                            "Opening IDP Sign In link in a browser window."
                        )
                        intent
                            .addFlags(
                                Intent.FLAG_ACTIVITY_NO_HISTORY)
                        intent
                            .addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK)
                        genericIdpActivity.startActivity(intent)
                    }
                } else {
                    Log.e(
                        "GenericIdpActivity",
                        "Device cannot resolve intent for: android.intent.action.VIEW")
                    genericIdpActivity.v()
                }
                return
            }
        }
    }

    /**
     * Lazily builds the cache-directory path from the Context in secondary and keeps it in
     * primary, so later calls return the same File object. Creating a File object does not create
     * the directory on disk.
     */
    override fun zza_4(): File {
        if (primary == null) {
            val context = secondary as Context
            primary = File(
                context.cacheDir, "volley")
        }
        return primary as File
    }

    override fun onResultPoints(resultPoints: List<Any?>) { }

    /**
     * Bounds check against the grid in primary. x must lie in [0, width-1], but y must be strictly
     * above 0 and at most height-1. For example, on a 10×10 grid the point (0, 0) is rejected
     * while (0, 0.5) is accepted.
     */
    fun isValid(point: Point): Boolean {
        val x = point.x
        if (x >= 0.0f) {
            val grid = primary as BitGrid
            if (x <= grid.width - 1) {
                val y = point.y
                if (y > 0.0f && y <= grid.height - 1) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Logs the adapter's class name followed by the error details, then notifies the listener in
     * primary three times in a fixed order: d3, l4, zzg. A RemoteException from any of these calls
     * skips the remaining ones and is logged.
     */
    override fun onLoadFailure(error: LoadError) {
        val code = error.code
        try {
            val name =
                (secondary as os_2)
                    .a.javaClass.canonicalName
            val message = error.message as String?
            val errorDomain = error.domain as String?
            AdLogger.log(
                "${name}failed to loaded mediation ad: ErrorCode = $code. ErrorMessage = $message. ErrorDomain = $errorDomain")
            val adapterListener =
                primary as fs_2
            adapterListener
                .d3(error.toInfo())
            adapterListener.l4(
                code, message)
            adapterListener.zzg(code)
        } catch (e: RemoteException) {
            AdLogger.logError("", e)
        }
    }

    fun onSessionDescription(response: Holder) {
        val client = secondary as StreamClient
        // The default range applies when the description has no range attribute. A range that
        // fails to parse reports an SDP error and stops before any track is created.
        var range = TimeRange.DEFAULT
        val rangeValue = (response.second as SessionInfo).attributes["range"] as String?
        if (rangeValue != null) {
            try {
                range = TimeRange.parse(rangeValue)
            } catch (e: ParseError) {
                client.listener.onError("SDP format error.", e)
                return
            }
        }
        val uri = client.uri
        val listener = client.listener
        ListChecks.requireNonNegative(4, "initialCapacity")
        // Playable tracks are collected into a growable array that starts at capacity 4.
        // Capacities.expand decides the new size when a fifth or later track arrives. Only the
        // first count slots are wrapped into the list.
        var tracks = arrayOfNulls<Any>(4)
        var index = 0
        var count = 0
        while (true) {
            val mediaList = (response.second as SessionInfo).mediaList
            if (index >= mediaList.count) {
                break
            }
            // The encoding is upper-cased first, so lower-case names in the description still
            // match this list. Media with any other encoding are skipped silently.
            val media = mediaList.get(index) as MediaDescription
            // Only these encodings can be played back.
            when (Checks.toUpperCase(media.rtpMap.encoding)) {
                "MPEG4-GENERIC", "L8", "AC3", "AMR", "L16", "VP8", "VP9", "H264", "H265",
                "OPUS", "PCMA", "PCMU", "MP4A-LATM", "AMR-WB", "MP4V-ES", "H263-1998", "H263-2000" -> {
                    val spec = TrackSpec(response.first as ServerInfo, media, uri)
                    val newCount = count + 1
                    val capacity = Capacities.expand(tracks.size, newCount)
                    if (capacity > tracks.size) {
                        tracks = Arrays.copyOf(tracks, capacity)
                    }
                    tracks[count] = spec
                    count = newCount
                }
                else -> { }
            }
            index++
        }
        val playable = FrozenLists.wrap(tracks, count)
        // If no media has a supported encoding, an error is reported and no tracks or state are
        // touched.
        if (playable.isEmpty()) {
            listener.onError("No playable track.", null)
            return
        }
        val end = range.end
        val owner = listener.owner as TrackSet
        // The track's position in the playable list becomes its index in the holder. Each loader
        // is started right after its holder is added to the owner's track list.
        for (trackIndex in 0 until playable.count) {
            val spec = playable.get(trackIndex) as TrackSpec
            val holder = TrackHolder(owner, spec, trackIndex, owner.factory)
            owner.tracks.add(holder)
            val task = holder.loadInfo.task
            val callback = owner.callback
            holder.loader.start(task, callback, 0)
        }
        // Duration, seekability and liveness are all set before refresh is called, and started is
        // set last, after the tracks are running.
        val state = owner.sourceRef.target as SourceState
        state.durationUs = MediaUtil.msToUs(end - range.start)
        // -9223372036854775807 marks an unknown end time.
        state.seekable = end != -9223372036854775807L
        state.live = end == -9223372036854775807L
        state.placeholder = false
        state.refresh()
        client.started = true
    }

    override fun n(error: Throwable) {
        when (kind) {
            10 -> {
                try {
                    val client =
                        secondary as cv_2
                    // The error is mapped through go1.i. The mapped message replaces the original
                    // only when go1.l holds for the original message; the mapped code is always
                    // used.
                    val mapped = go1.i(error)
                    val message = if (
                        go1.l(error.message)) {
                        mapped.message
                    } else {
                        error.message
                    }
                    client
                        .G3(ServiceError(
                            message, mapped.code
                        ))
                } catch (re: RemoteException) {
                    ServiceLog.warn(
                        "Service can't call client", re)
                }
            }
            else -> {
                val player =
                    secondary as ks0
                // The calls run in this order on the ks0 object: e with the error, a with false,
                // and then the object is handed to the ns0 object in primary.
                player.also {
                    it.e(error)
                    it.a(false)
                    (primary as ns0)
                        .a(it)
                }
            }
        }
    }

    /**
     * May only be called while the client state is 2; checkState rejects any other state. It moves
     * the state to 1 and clears the pause request. A pending seek is replayed in milliseconds
     * unless it holds the sentinel value.
     */
    fun onPlayStarted() {
        val client = secondary as StreamClient
        Checks.checkState(client.state == 2)
        client.state = 1
        client.pauseRequested = false
        val pending = client.pendingSeekUs
        if (pending != -9223372036854775807L) {
            client.seek(MediaUtil.usToMs(pending))
        }
    }

    /**
     * Failures go to the receiver in primary, and successful responses go to the receiver in
     * secondary.
     */
    override fun onFailure(call: Call, e: IOException) {
        (primary as Receiver).accept(e)
    }

    override fun onResponse(
        call: Call, httpResponse: Response) {
        // The body is closed as soon as accept returns, so the receiver must read it within
        // accept.
        httpResponse.body.use { body ->
            (secondary as Receiver).accept(
                HttpResult(httpResponse, body)
            )
        }
    }

    // Follows the line between the two points and counts how often the bit value changes.
    fun countTransitions(
        position: Point, other: Point): Int {
        var localX = position.x.toInt()
        var localY = position.y.toInt()
        var localX_End = other.x.toInt()
        val grid = primary as BitGrid
        val height = grid.height
        var xStep = 1
        var localY_End = Math.min(height - 1,
            other.y.toInt())
        val yDifference = Math.abs(
            localY_End - localY)
        val xDifference = Math.abs(
            localX_End - localX)
        var transitions = 0
        val swapXY = yDifference > xDifference
        if (swapXY) {
            val temporaryX = localX
            localX = localY
            localY = temporaryX
            val temporaryY = localX_End
            localX_End = localY_End
            localY_End = temporaryY
        }
        val xDelta = Math.abs(localX_End - localX)
        val yDelta = Math.abs(localY_End - localY)
        var error = -xDelta / 2
        val ystep = if (localY < localY_End) 1 else -1
        if (localX >= localX_End) {
            xStep = -1
        }
        var state = grid.get(if (swapXY) localY else localX,
            if (swapXY) localX else localY)
        while (localX != localX_End) {
            val trueState = grid.get(
                if (swapXY) localY else localX,
                if (swapXY) localX else localY)
            if (trueState != state) {
                transitions++
                state = trueState
            }
            error += yDelta
            // Once y has reached its end value, any further y step ends the walk early with the
            // count so far.
            if (error > 0) {
                if (localY == localY_End) {
                    return transitions
                }
                localY += ystep
                error -= xDelta
            }
            localX += xStep
        }
        return transitions
    }

    override fun toString(): String {
        return when (kind) {
            // For kind 29 this prints one line per slot: a slot number followed by either blanks
            // or the cell's row and value. The formatter's text is read before use closes it.
            29 -> Formatter().use { formatter ->
                val cells = secondary as Array<Cell?>
                var row = 0
                for (cell in cells) {
                    if (cell == null) {
                        formatter.format("%3d:    |   %n", row)
                        row++
                    } else {
                        formatter.format("%3d: %3d|%3d%n", row, cell.row, cell.value)
                        row++
                    }
                }
                formatter.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Every argument except the instance itself is ignored. It sends an "htmlLoaded" message
     * carrying the request map's "id" value to owner.b.d.
     */
    override fun u(htmlAdaptId: String?, width: Int, height: Int, isFirst: Boolean) {
        val owner = primary as tb0
        val request = secondary as Map<*, *>
        val mapping = MapUtil.singletonHashMap("messageType", "htmlLoaded")
        mapping.put("id", request["id"] as String?)
        owner.b.d(mapping)
    }

    /**
     * Results are cached per version, with -1 marking a cache miss. On a miss, if any cached
     * higher version holds 0, this version also gets 0 without asking the checker. For example,
     * with cache {20→0}, version 15 returns 0, but version 25 calls the checker. The result is
     * then stored for that version.
     */
    fun getClientAvailability(context: Context, client: c_2): Int {
        Guards.requireNonNull(context)
        Guards.requireNonNull(client)
        val version = client.a()
        val cache = primary as SparseIntArray
        val cached = synchronized(cache) {
            cache.get(version, -1)
        }
        if (cached != -1) {
            return cached
        }
        val table = primary as SparseIntArray
        synchronized(table) {
            var result = 0
            var index = 0
            while (true) {
                if (index >= table.size()) {
                    result = -1
                    break
                }
                val key = table.keyAt(index)
                if (key > version && table.get(key) == 0) {
                    break
                }
                index++
            }
            if (result == -1) {
                result = (secondary as AvailabilityChecker).availabilityCode(context, version)
            }
            table.put(version, result)
            return result
        }
    }

    /**
     * Under the flag's lock, the constructor is looked up again on every call until a
     * ClassNotFoundException sets the flag. After that this and all later calls return null. Any
     * other lookup failure is rethrown as a RuntimeException. The instance itself is created
     * outside the lock.
     */
    fun createExtractor(vararg args: Any?): q2_2? {
        var constructor: Constructor<*>? = null
        val lock = secondary as AtomicBoolean
        synchronized (lock) {
            if (! lock.get()) {
                try {
                    constructor = (primary
                            as m2_2).zza()
                }
                catch (exception: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                }
                catch (exception: Exception) {
                    throw (RuntimeException (
                        "Error instantiating extension", exception))
                }
            }
        }
        val found = constructor ?: return null
        try { return found.newInstance(*args) as q2_2 }
        catch (exception: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", exception)
        }
    }

    /**
     * Only kind 10 acts. If flag S2 is on, the descriptor and the request both go to N1, and the
     * request extras get a millisecond start timestamp first when T2 is also on. If S2 is off,
     * only the descriptor goes to O2. A RemoteException is logged, not rethrown.
     */
    override fun zzb(o1: Any?) {
        when (kind) {
            10 -> {
                val client = secondary as cv_2
                val request = primary as fv_2
                val descriptor = o1 as ParcelFileDescriptor?
                try {
                    val flags = ClientFlags.instance
                    if (flags.values.read(rl_2.S2) as Boolean) {
                        if (flags.values.read(rl_2.T2) as Boolean) {
                            val extras: BaseBundle? = request.m
                            if (extras != null) {
                                extras.putLong("binder-call-start", System.currentTimeMillis())
                            }
                        }
                        client.N1(descriptor, request)
                    } else {
                        client.O2(descriptor)
                    }
                } catch (e: RemoteException) {
                    ServiceLog.warn("Service can't call client", e)
                }
                return
            }
            else -> return
        }
    }

    /**
     * The wl_2 value is written into the object returned by e2 before that object is passed to b4
     * with code 1.
     */
    override fun zza() {
        val proxy = (primary as pj0)
            .d as xl_2
        val request = (secondary as wl_2)
        val parcel = proxy.e2()
        oh_2.e(parcel, request)
        proxy.b4(parcel, 1)
    }

    @Throws(MissingPatternException::class)
    constructor(grid: BitGrid) : this(20) {
        primary = grid
        // The detector is built from the same grid that isValid and countTransitions read. Its
        // constructor may throw MissingPatternException, which propagates out of this constructor.
        secondary = RectangleDetector(grid)
    }

    constructor(target: LoadTarget) : this(25) {
        val holder = Holder()
        primary = target
        secondary = holder
    }

    constructor(bus: MessageBus) : this(19) {
        // The handler receives this instance before the channel is stored. secondary is never set
        // for this kind.
        val handler = CallHandler(this, 18)
        val channel = Channel(bus, "flutter/localization", CallCodec.instance, null)
        primary = channel
        channel.setHandler(handler)
    }

    constructor(attributes: AttributeMap) : this(26) {
        // secondary stays null, so buildMap returns this map unchanged until putEntry adds
        // overrides.
        primary = attributes
    }

    constructor(client: StreamClient) : this(22) {
        secondary = client
        // The client in secondary is what onSessionDescription and onPlayStarted read.
        primary = MediaUtil.newHandler(null)
    }

    companion object {
        /**
         * Limits the outward search in findNearestCell to offsets 1 through 4.
         */
        private const val MAXIMUM_VANISHING_MISSES = 5

        @JvmStatic
        fun fromConfig(entry: ConfigEntry): MultiHandler {
            return MultiHandler(0, entry, Resolver.resolve(entry.payload()))
        }

        /**
         * Moves each coordinate one unit away from the reference value: down when below it, up
         * otherwise. For example, (3, 7) with fromX 5 and fromY 5 gives (2, 8).
         */
        @JvmStatic
        fun clampPoint(point: Point, fromX: Float,
                       fromY: Float): Point =
            Point(
                if (point.x < fromX) point.x - 1.0f
                else point.x + 1.0f,
                if (point.y < fromY) point.y - 1.0f
                else point.y + 1.0f)

        /**
         * Moves from start toward finish by 1/(stage+1) of the distance. For example, from (0, 0)
         * to (10, 20) with stage 1 the result is (5, 10), and stage 0 gives finish itself. stage
         * must not be -1, or the coordinates divide by zero.
         */
        @JvmStatic
        fun lerpPoint(start: Point,
                      finish: Point, stage: Int)
        = Point(
            start.x + (finish.x - start.x) / (stage + 1f),
            start.y + (finish.y - start.y) / (stage + 1f))

        @JvmStatic
        fun newRegistry(): k9 {
            val result = k9()
            result.a = HashMap()
            result.b = HashMap()
            return result
        }
    }
}
