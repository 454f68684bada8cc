/*
 * Packs several unrelated roles into one class: the int tag names a role, and the untyped slots
 * first and second hold that role's state. Methods cast those slots to the types their role
 * expects, so calling one on a holder built for another role fails with ClassCastException. Tag 0
 * is a polynomial over ModularField with coefficients stored highest degree first; its arithmetic
 * returns new holders built through the trimming constructor. Other roles forward identity
 * lookups, build service instances, report install-referrer results, fail persisted writes, send
 * remote calls, drive a socket, manage a wake lock, and guard keyed configuration updates.
 */
package app.support

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager

import appcontext.ContextModule

import availability.ServiceAvailability

import gt.MethodResult

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.common.api.internal.o_2
import com.google.android.gms.internal.ads.j7_2
import com.google.android.gms.internal.ads.ox_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import config.KeyedConfig

import continuations.ForwardingContinuation

import app.dispatch2.FieldMath

import identity.IdentityClient
import identity.IdentityStore

import identityapi.IdentityInfoSource

import inject.ModuleHolder

import ipc.BaseProxy

import java.util.Arrays
import java.util.concurrent.ScheduledExecutorService

import logging.AppLogger

import maps.MapBuilder

import model.FieldState

import params.EventParam

import app.device.DeviceInfoPlugin

import provider.InstanceProvider

import remote.RemoteClient

import remotecall.ApiOwner
import remotecall.CallMetadata
import remotecall.ParcelHelper
import remotecall.ResultBinder
import remotecall.ServiceClient
import remotecall.ServiceProxy

import repo.PendingWrite
import repo.Repository

import request.CallRequest

import service.ServiceConfig
import service.ServiceInstance

import socket.SocketConnection
import socket.SocketEvent

import state.StateListener

import sync.DispatchTask
import sync.MessageMapper

import v2.ContextStreamSource
import v2.SourceFactory
import v2.StreamSource

/**
 * Multi-purpose holder: [tag] selects the role an instance plays, and [first] / [second]
 * hold that role's state.
 */
class TaggedHolder : IdentityInfoSource, o_2, InstanceProvider, SourceFactory, MessageMapper, InstallReferrerStateListener {

    /**
     * Role selector; toString only checks for 0, and the other methods rely on their caller to
     * pick a holder with the matching role.
     */
    @JvmField
    var tag: Int = 0
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    /**
     * Stores the values as given, with no checks or trimming, so the caller must pass state that
     * matches the tag.
     */
    constructor(tag: Int, first: Any?, second: Any?) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    /**
     * Mode 4 keeps the context as given, and mode 7 keeps the application context with a j7_2(2).
     * Any other mode pairs an IdentityClient with the shared IdentityStore.
     */
    constructor(context: Context, mode: Int) {
        tag = mode
        when (mode) {
            4 -> first = context
            7 -> {
                first = context.applicationContext
                second = j7_2(2)
            }
            else -> {
                val availability = ServiceAvailability.INSTANCE
                first = IdentityClient(context, availability)
                // Creates the store lazily under a lock on its class, so concurrent constructions
                // share one instance. The store is built from the application context, not from
                // the context passed in.
                second = synchronized(IdentityStore::class.java) {
                    if (IdentityStore.instance == null) {
                        IdentityStore.instance = IdentityStore(context.applicationContext)
                    }
                    IdentityStore.instance
                }
            }
        }
    }

    /** Polynomial over [field]; leading zero coefficients are stripped. */
    constructor(field: ModularField, coefficients: IntArray) {
        tag = 0
        // An empty array has no degree, so it is rejected before any state is set.
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        first = field
        val length = coefficients.size
        // Scanning starts at index 1 because the branch below runs only when index 0 is already
        // zero.
        var firstNonZero = 1
        // Example: [0, 0, 3, 5] scans to index 2 and stores [3, 5], while [0, 0] becomes [0]. That
        // single-element zero is the form isZero and getDegree rely on.
        if (length > 1 && coefficients[0] == 0) {
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                second = intArrayOf(0)
            } else {
                val trimmedLength = length - firstNonZero
                val trimmed = IntArray(trimmedLength)
                second = trimmed
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmedLength)
            }
        } else {
            // A non-zero leading coefficient or a single-element array is stored without copying,
            // so later writes to the caller's array show through.
            second = coefficients
        }
    }

    /**
     * Sets this holder as the connection's handler. sendText uses the connection in first, and
     * dispatch uses the executor reached through the ox_2 in second.
     */
    constructor(dataLoadTask: ox_2, connection: SocketConnection) {
        tag = 5
        second = dataLoadTask
        first = connection
        connection.handler = this
    }

    /**
     * Same layout as mode 7 of the context constructor, but with the caller's j7_2; create reads
     * both slots.
     */
    constructor(context: Context, source: j7_2) {
        tag = 7
        first = context.applicationContext
        second = source
    }

    /**
     * Only second is set, and first stays null.
     */
    constructor(listener: StateListener) {
        tag = 6
        second = listener
    }

    /**
     * This is the layout onResult reads: the repository in second and the pending write in first.
     */
    constructor(repository: Repository, pendingWrite: PendingWrite) {
        tag = 8
        second = repository
        first = pendingWrite
    }

    /**
     * Mode 10 starts with an empty map and an empty config, the state updateConfiguration checks
     * and replaces. Mode 12 leaves both slots null. Any other mode copies the state and array of
     * FieldMath.DEFAULT, so changes here do not reach the default. Arrays.copyOf pads with zeros
     * or truncates to exactly 10 elements.
     */
    constructor(mode: Int) {
        tag = mode
        when (mode) {
            10 -> {
                first = HashMap<Any?, Any?>()
                second = KeyedConfig.EMPTY
            }
            12 -> {}
            else -> {
                val defaultHolder = FieldMath.DEFAULT
                first = FieldState(defaultHolder.first as FieldState)
                second = Arrays.copyOf(defaultHolder.second as LongArray, 10)
            }
        }
    }

    /**
     * The returned task completes only after the task returned by ForwardingContinuation (built
     * with this holder and 19) completes.
     */
    override fun fetchInfo(): Task<*> {
        val client = first as IdentityClient
        return client.fetchInfo().continueWithTask(ForwardingContinuation(this, 19))
    }

    /**
     * Calls second's provide on every call and wraps the result, together with the module's
     * context, in a new ServiceInstance.
     */
    override fun provide(): Any {
        val context = ((first as ModuleHolder).module as ContextModule).context
        val config = (second as InstanceProvider).provide()
        return ServiceInstance(context, config as ServiceConfig)
    }

    /**
     * The same error value is passed to both calls. The failure is logged under the write's id
     * before the write at its path is completed with that error.
     */
    override fun onResult(code: String?, message: String?) {
        val error = Repository.errorFrom(code, message)

        val repository = second as Repository
        val pendingWrite = first as PendingWrite

        Repository.logWriteFailure(repository, "Persisted write", pendingWrite.writeId, error)
        Repository.completeWrite(repository, pendingWrite.path, pendingWrite.writeId, error)
    }

    /**
     * Every outcome, including an exception, is reported through methodResult.success as a map.
     * Failures carry referrerUrl null, isFluxReferrer false, and an error entry naming the cause.
     * The finally block closes the plugin's client and clears it, so it is not reused after this
     * callback.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val methodResult = second as MethodResult
        val plugin = first as DeviceInfoPlugin
        try {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    val client = plugin.installReferrerClient
                    // With no client to query, the result has the same shape as the other
                    // failures, with the error no_referrer.
                    if (client == null) {
                        methodResult.success(
                            MapBuilder.build(
                                EventParam("referrerUrl", null),
                                EventParam("isFluxReferrer", false),
                                EventParam("error", "no_referrer"),
                            ),
                        )
                    } else {
                        val details = client.fetchDetails().bundle
                        // A missing referrer becomes an empty string, which is still parsed.
                        // isFlux is then false unless the parsed map holds a utm_source of
                        // flux_dynamic.
                        val referrerUrl = details.getString("install_referrer") ?: ""
                        val parsed = DeviceInfoPlugin.parseQuery(plugin, referrerUrl)
                        val isFlux = parsed["utm_source"] == "flux_dynamic"
                        // Bundle.getLong returns 0 when the key is absent, so a missing timestamp
                        // is reported as 0 rather than null.
                        val clickTimestamp =
                            details.getLong("referrer_click_timestamp_seconds")
                        val beginTimestamp =
                            details.getLong("install_begin_timestamp_seconds")

                        // Query keys absent from the parsed map are looked up as null, and those
                        // entries go into the result with null values.
                        methodResult.success(
                            MapBuilder.build(
                                EventParam("referrerUrl", referrerUrl),
                                EventParam("referrerClickTimestamp", clickTimestamp),
                                EventParam("installTimestamp", beginTimestamp),
                                EventParam("isFluxReferrer", isFlux),
                                EventParam("sessionId", parsed["sid"]),
                                EventParam("fingerprint", parsed["fp"]),
                                EventParam("fingerprintV4", parsed["fp4"]),
                                EventParam("fingerprintV6", parsed["fp6"]),
                                EventParam("linkSlug", parsed["link"]),
                                EventParam("utmSource", parsed["utm_source"]),
                                EventParam("utmMedium", parsed["utm_medium"]),
                                EventParam("utmCampaign", parsed["utm_campaign"]),
                            ),
                        )
                    }
                }
                // The referrer feature is not supported, so a failure map with the error
                // feature_not_supported is sent.
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    methodResult.success(
                        MapBuilder.build(
                            EventParam("referrerUrl", null),
                            EventParam("isFluxReferrer", false),
                            EventParam("error", "feature_not_supported"),
                        ),
                    )
                }
                // The referrer service is unavailable, so a failure map with the error
                // service_unavailable is sent.
                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                    methodResult.success(
                        MapBuilder.build(
                            EventParam("referrerUrl", null),
                            EventParam("isFluxReferrer", false),
                            EventParam("error", "service_unavailable"),
                        ),
                    )
                }
                else -> {
                    // Example: response code 3 has no branch of its own and is reported as
                    // unknown_response_code_3.
                    methodResult.success(
                        MapBuilder.build(
                            EventParam("referrerUrl", null),
                            EventParam("isFluxReferrer", false),
                            EventParam("error", "unknown_response_code_$responseCode"),
                        ),
                    )
                }
            }
        } catch (error: Exception) {
            // Exception.message can be null, in which case the error entry holds null.
            methodResult.success(
                MapBuilder.build(
                    EventParam("referrerUrl", null),
                    EventParam("isFluxReferrer", false),
                    EventParam("error", error.message),
                ),
            )
        } finally {
            // Runs after every branch, including the exception path.
            plugin.installReferrerClient?.close()
            plugin.installReferrerClient = null
        }
    }

    /**
     * Does nothing; cleanup happens only in the finally block of the setup callback.
     */
    override fun onInstallReferrerServiceDisconnected() {}

    /**
     * Builds a new ContextStreamSource on each call from the stored context and the value returned
     * by the j7_2's a().
     */
    override fun create(): StreamSource {
        return ContextStreamSource(first as Context, (second as j7_2).a())
    }

    /**
     * Writes the result binder into the parcel first, then the request, then freshly created
     * metadata. It sends them as one-way transaction 1, so the reader must consume them in this
     * order. Nothing is returned here; the TaskCompletionSource is handed only to the
     * ResultBinder.
     */
    override fun accept(serviceClient: Any?, resultSource: Any?) {
        val apiOwner = first as ApiOwner
        val taskCompletionSource = resultSource as TaskCompletionSource<*>
        val client: RemoteClient = serviceClient as ServiceClient
        val resultBinder = ResultBinder(apiOwner, taskCompletionSource, 0)
        val proxy: BaseProxy = client.getService() as ServiceProxy
        val request = second as CallRequest
        val metadata = CallMetadata.create()
        val parcel = proxy.obtainData()
        parcel.writeStrongBinder(resultBinder)
        ParcelHelper.writeTyped(parcel, request)
        ParcelHelper.writeTyped(parcel, metadata)
        proxy.transactOneway(parcel, 1)
    }

    /**
     * Hands the event, wrapped in a DispatchTask together with this holder, to the executor held
     * in the ox_2's d field, so the work runs on that executor.
     */
    fun dispatch(event: SocketEvent) {
        ((second as ox_2).d as ScheduledExecutorService).execute(DispatchTask(1, this, event))
    }

    /**
     * Locks the connection so that concurrent sends write whole frames one after another; the text
     * is encoded with the connection's charset and sent with opcode argument 1.
     */
    fun sendText(text: String) {
        val connection = first as SocketConnection
        synchronized(connection) {
            connection.sendFrame(1.toByte(), text.toByteArray(SocketConnection.CHARSET))
        }
    }

    override fun toString(): String {
        // Renders terms from highest degree down and skips zero coefficients. Example: [1, -2, 0,
        // 5] gives "x^3 - 2x^2 + 5", where a coefficient of 1 is omitted except on the constant
        // term. A negative leading coefficient gives a string that starts with " - ".
        return when (tag) {
            0 -> {
                // Reserves about eight characters per degree as a starting capacity.
                val builder = StringBuilder(getDegree() * 8)
                for (degree in getDegree() downTo 0) {
                    var coefficient = getCoefficient(degree)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            builder.append(" - ")
                            coefficient = -coefficient
                        } else if (builder.length > 0) {
                            builder.append(" + ")
                        }
                        if (degree == 0 || coefficient != 1) {
                            builder.append(coefficient)
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                builder.append('x')
                            } else {
                                builder.append("x^")
                                builder.append(degree)
                            }
                        }
                    }
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    companion object {
        /** Creates the wake lock on demand and holds it only while both flags are set. */
        @JvmStatic
        fun setWakeLockState(wakeLockManager: TaggedHolder, enabled: Boolean, stayAwake: Boolean) {
            // Locking on the holder keeps lock creation, acquire and release from interleaving
            // across threads.
            synchronized(wakeLockManager) {
                // A lock is created only when enabling. If the permission or PowerManager is
                // missing, the method returns early and a later enabling call tries again.
                if (enabled && wakeLockManager.second == null) {
                    if ((wakeLockManager.first as Context).checkSelfPermission(Manifest.permission.WAKE_LOCK) != PackageManager.PERMISSION_GRANTED) {
                        AppLogger.warn(
                            "WakeLockManager",
                            "WAKE_LOCK permission not granted, can't acquire wake lock for playback",
                        )
                        return
                    }
                    val powerManager = (wakeLockManager.first as Context).getSystemService(Context.POWER_SERVICE) as PowerManager?
                    if (powerManager == null) {
                        AppLogger.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.")
                        return
                    }
                    // Because the lock is not reference counted, one release undoes any number of
                    // acquire calls.
                    wakeLockManager.second = powerManager
                        .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager")
                        .apply { setReferenceCounted(false) }
                }
                // Example: if disabling happens before any lock exists, the method returns here.
                // With enabled true but stayAwake false, an existing lock is released.
                val wakeLock = wakeLockManager.second as PowerManager.WakeLock? ?: return
                if (enabled && stayAwake) {
                    wakeLock.acquire()
                } else {
                    wakeLock.release()
                }
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun updateConfiguration(holder: TaggedHolder, newConfig: KeyedConfig) {
            // Iterates over a snapshot copy of the map. A non-null key throws ClassCastException.
            for ((key, value) in HashMap(holder.first as Map<Any?, Any?>)) {
                if (key != null) throw ClassCastException()
                val listedKeys = value as List<*>
                // Each value is a list of keys, and the new and current configs must agree on
                // exactly those keys. Otherwise NullPointerException is thrown and second keeps
                // its old config.
                if (filterKeys(newConfig, listedKeys) == filterKeys(holder.second as KeyedConfig, listedKeys)) {
                    continue
                }
                throw NullPointerException()
            }

            // Reached only when every entry matched, which is trivially true for an empty map.
            holder.second = newConfig
        }

        /** Returns a copy of [configuration] that keeps only the keys listed in [keysToKeep]. */
        @JvmStatic
        fun filterKeys(configuration: KeyedConfig, keysToKeep: List<*>): KeyedConfig {
            // Removal works on the copy while the original's keys are iterated, so iteration and
            // removal never touch the same map. Example: {a=1, b=2} with keys [a, c] gives {a=1}.
            // A listed key that is absent is ignored.
            val map = HashMap(configuration.values)
            val desiredKeys = HashSet<Any?>(keysToKeep)
            configuration.values.keys.forEach {
                if (!desiredKeys.contains(it)) {
                    map.remove(it)
                }
            }
            return KeyedConfig(map)
        }
    }

    /**
     * A scalar of 0 returns the field's zero, and 1 returns this same holder. Any other scalar
     * multiplies each coefficient through the field. The result goes through the trimming
     * constructor, so leading products of zero are dropped.
     */
    fun multiplyScalar(scalar: Int): TaggedHolder {
        val coefficients = second as IntArray
        val field = first as ModularField
        return when {
            scalar == 0 -> field.zero
            scalar == 1 -> this
            else -> {
                val size = coefficients.size
                val product = IntArray(size)
                for (j in 0 until size) {
                    product[j] = field.multiply(coefficients[j], scalar)
                }

                TaggedHolder(field, product)
            }
        }
    }

    /**
     * Holders are compared with equals on their fields. The product convolves the coefficient
     * arrays, so the degrees add. Example: (x + 1)(x + 2) from [1, 1] and [1, 2] gives [1, 3, 2].
     */
    fun multiply(other: TaggedHolder): TaggedHolder {
        val field = first as ModularField
        if (field != other.first as ModularField) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        } else if (isZero() || other.isZero()) {
            return field.zero
        } else {
            val a = second as IntArray
            val aLength = a.size
            val b = other.second as IntArray
            val bLength = b.size
            val product = IntArray(aLength + bLength - 1)
            for (i in 0 until aLength) {
                val aCoeff = a[i]
                for (j in 0 until bLength) {
                    product[i + j] = field.add(product[i + j], field.multiply(aCoeff, b[j]))
                }
            }
            return TaggedHolder(field, product)
        }
    }

    /**
     * Trimming makes this the true degree, so zero, stored as [0], has degree 0.
     */
    fun getDegree(): Int {
        return (second as IntArray).size - 1
    }

    /**
     * Only the leading slot is checked, which is enough because trimming leaves a leading zero
     * only in [0].
     */
    fun isZero(): Boolean {
        return (second as IntArray)[0] == 0
    }

    /**
     * Indexes from the end because storage is highest degree first. Example: [3, 5] gives 5 for
     * degree 0 and 3 for degree 1. A degree above getDegree throws ArrayIndexOutOfBoundsException.
     */
    fun getCoefficient(degree: Int): Int {
        val coefficients = second as IntArray
        return coefficients[coefficients.size - 1 - degree]
    }

    fun evaluate(x: Int): Int {
        val field = first as ModularField
        val coefficients = second as IntArray
        // At 0, only the constant term, the last element, remains.
        if (x == 0) {
            return getCoefficient(0)
        }
        val size = coefficients.size

        // At 1 every power is 1, so the result is the field sum of all coefficients.
        if (x == 1) {
            var result = 0
            for (j in coefficients.indices) {
                result = field.add(result, coefficients[j])
            }
            return result
        }
        // Horner's rule over highest-first coefficients: [2, 3] at x = 4 gives 2*4 + 3 = 11, then
        // reduced by the field.
        var result = coefficients[0]
        for (j in 1 until size) {
            result = field.add(field.multiply(x, result), coefficients[j])
        }
        return result
    }

    /**
     * Negates each coefficient as (MODULUS - c) % MODULUS, so a coefficient c between 1 and
     * MODULUS - 1 becomes MODULUS - c and 0 stays 0. The negated polynomial is then added through
     * add.
     */
    fun subtract(other: TaggedHolder): TaggedHolder {
        if ((first as ModularField) != other.first as ModularField) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        } else if (other.isZero()) {
            return this
        } else {
            val otherField = other.first as ModularField
            val otherCoefficients = other.second as IntArray
            val length = otherCoefficients.size
            val negated = IntArray(length)
            for (j in 0 until length) {
                val coefficient = otherCoefficients[j]
                negated[j] = (ModularField.MODULUS - coefficient) % ModularField.MODULUS
            }
            return add(TaggedHolder(otherField, negated))
        }
    }

    /**
     * Returns an operand unchanged when the other operand is zero. Otherwise it aligns the arrays
     * at their low-degree ends.
     */
    fun add(other: TaggedHolder): TaggedHolder {
        val field = first as ModularField
        if (field != other.first as ModularField) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        } else if (isZero()) {
            return other
        } else {
            if (other.isZero()) {
                return this
            }
            var coefficients = second as IntArray
            var otherCoefficients = other.second as IntArray
            // Swaps so that coefficients is the longer array; when the lengths are equal, the swap
            // does no harm.
            if (coefficients.size <= otherCoefficients.size) {
                val temp = coefficients
                coefficients = otherCoefficients
                otherCoefficients = temp
            }
            val sum = IntArray(coefficients.size)
            val lenDiff = coefficients.size - otherCoefficients.size
            // The longer array's extra high-degree terms have no partner and are copied as they
            // are. Example: [1, 2, 3] + [4, 5] gives lenDiff 1 and [1, 2+4, 3+5], each sum reduced
            // by the field. Leading terms that cancel are trimmed by the constructor.
            System.arraycopy(coefficients, 0, sum, 0, lenDiff)
            for (j in lenDiff until coefficients.size) {
                sum[j] = field.add(otherCoefficients[j - lenDiff], coefficients[j])
            }

            return TaggedHolder(field, sum)
        }
    }
}
