/*
 * Acts as a multi-role handler whose integer kind, fixed at construction, picks the branch each
 * override takes: creating components, answering channel messages, turning a reply list into a
 * Result for a stored callback, chaining Tasks, or shutting down an executor. Message kinds 20
 * through 28 and the default unpack positional arguments from an ArrayList. They wrap an empty
 * list and the reply target in a result callback and run the work on
 * FlutterFirebasePlugin.cachedThreadPool, so onMessage returns before any answer is sent. The
 * companion adds a guarded Cipher lookup and plain Insets accessors.
 */
package plugin

import android.graphics.Insets
import android.os.Build
import android.util.Log
import api.BoolResultCallback
import api.ChannelArgs
import api.ChannelTask
import api.DoubleResultCallback
import api.ListResultCallback
import api.MapResultCallback
import api.RequestArgs
import api.RequestOptions
import api.ResultCallback
import api.StringResultCallback
import api.TaskResultCallback
import api.VoidResultCallback
import async.AsyncRunnable
import app.bridge.DispatchHandler
import codec.LongCodec
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.DatabaseRegistrar
import components.ComponentContainer
import components.ComponentCreator
import components.ComponentFactory
import config.ConfigContainer
import config.TaskResult
import crypto.CipherHolder
import errors.ChannelException
import functions.Consumer
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import java.security.GeneralSecurityException
import java.util.concurrent.ExecutorService
import javax.crypto.Cipher
import messaging.MessageHandler
import messaging.MessageReply
import registrar.ComponentCache
import registrar.ComponentRegistrar
import registrar.Registrable
import specs.PluginRegistrant
import text.ErrorFormatter
import v3.PluginSpec
import v3.PluginSpecFactory

/**
 * Kind values not matched in a when fall to its else branch, so an unexpected kind quietly gets
 * the default behaviour rather than an error.
 */
class ChannelHandler(@JvmField val kind: Int) : PluginSpecFactory, MessageHandler, MessageReply, ComponentCreator, Consumer, SuccessContinuation<Any?, Any?> {

    /**
     * Stays null under the primary constructor; reply casts it to a one-argument function, so
     * reply only works on instances built with the two-argument constructor.
     */
    private var owner: Any? = null

    /**
     * owner is the callback that reply hands its Result to.
     */
    constructor(owner: Any?, kind: Int) : this(kind) { this.owner = owner }

    /**
     * The argument must be an ExecutorService; shutdown stops new submissions while letting
     * already queued tasks finish, and this call returns without waiting for them.
     */
    override fun accept(executor: Any?) {
        (executor as ExecutorService).shutdown()
    }

    /**
     * Kind 15 delegates to DatabaseRegistrar; every other kind builds a ComponentRegistrar from
     * all Registrable components in the container plus the shared ComponentCache.
     */
    override fun create(container: ComponentContainer): Any? =
        when (this.kind) {
            15 -> DatabaseRegistrar.a(container)

            else -> {
                val registrables = container.getAll(ComponentFactory.forClass(Registrable::class.java))
                // Lazily created shared cache, guarded by double-checked locking
                var cache: ComponentCache? = ComponentCache.instance
                if (cache == null) {
                    synchronized(ComponentCache::class.java) {
                        // The second read under the lock is needed because another thread may have
                        // created the cache between the unlocked check and taking the monitor;
                        // without it two caches could be built and one overwritten.
                        cache = ComponentCache.instance
                        if (cache == null) {
                            val created = ComponentCache()
                            // entries is filled in before the object is stored in
                            // ComponentCache.instance, so the stored instance already has its set.
                            created.entries = HashSet<Any?>()
                            ComponentCache.instance = created
                            cache = created
                        }
                    }
                }
                ComponentRegistrar(registrables, cache)
            }
        }

    override fun createSpecs(): Array<PluginSpec> {
        // A new PluginRegistrant is created on every call, so each caller gets a fresh one-element
        // array.
        return arrayOf<PluginSpec>(PluginRegistrant())
    }

    override fun onMessage(data: Any?, result: DispatchHandler) {
        when (this.kind) {
            7 -> {
                // The try guards only the SDK lookup; on failure the reply becomes a three-element
                // error list instead, e.g. a ChannelException with code "x", message "y" and no
                // details yields ["x", "y", null], while any other Throwable yields its simple
                // class name, its toString text and a formatted cause plus stack trace.
                val list: List<*> = try {
                    LongCodec.wrap(Build.VERSION.SDK_INT.toLong())
                } catch (e: Throwable) {
                    if (e is ChannelException) {
                        arrayListOf(e.code, e.errorMessage, e.details)
                    } else {
                        val name = e.javaClass.simpleName
                        val text = e.toString()
                        val cause = e.cause
                        arrayListOf(
                            name,
                            text,
                            ErrorFormatter.format("Cause: ", ", Stacktrace: ", Log.getStackTraceString(e), cause)
                        )
                    }
                }
                result.k(list)
            }

            10 -> {
                // Kinds 10, 11 and 12 never attempt the work: they build the exception without
                // throwing it and reply with the same three-element error list, whose cause entry
                // is null because the exception is created from a message alone.
                val e: Throwable = UnsupportedOperationException("Call references class `android.location.Geocoder.GeocodeListener`, which requires api version 33.")
                val name = e.javaClass.simpleName
                val text = e.toString()
                val cause = e.cause
                result.k(
                    arrayListOf(
                        name,
                        text,
                        ErrorFormatter.format("Cause: ", ", Stacktrace: ", Log.getStackTraceString(e), cause)
                    )
                )
            }

            11 -> {
                // Same error reply as kind 10.
                val e: Throwable = UnsupportedOperationException("Call references class `android.location.Geocoder.GeocodeListener`, which requires api version 33.")
                val name = e.javaClass.simpleName
                val text = e.toString()
                val cause = e.cause
                result.k(
                    arrayListOf(
                        name,
                        text,
                        ErrorFormatter.format("Cause: ", ", Stacktrace: ", Log.getStackTraceString(e), cause)
                    )
                )
            }

            12 -> {
                // Same error reply as kind 10.
                val e: Throwable = UnsupportedOperationException("Call references class `android.location.Geocoder.GeocodeListener`, which requires api version 33.")
                val name = e.javaClass.simpleName
                val text = e.toString()
                val cause = e.cause
                result.k(
                    arrayListOf(
                        name,
                        text,
                        ErrorFormatter.format("Cause: ", ", Stacktrace: ", Log.getStackTraceString(e), cause)
                    )
                )
            }

            20 -> {
                // Every asynchronous branch follows this shape: data must be an ArrayList with
                // fixed positions (here index 0 a ChannelArgs, index 1 a List), a
                // ClassCastException or IndexOutOfBoundsException is thrown on the calling thread
                // if it is not, and the empty list plus the reply target go into a callback that
                // the background runnable completes later.
                val list = ArrayList<Any?>()
                val args = data as ArrayList<*>
                val app = args[0] as ChannelArgs?
                val items = args[1] as List<*>?
                val channelResult = ResultCallback(list, result, 0)
                // Running on cachedThreadPool keeps the work off the thread that delivered the
                // message; onMessage returns before the callback fires.
                FlutterFirebasePlugin.cachedThreadPool
                    .execute(androidx.fragment.app.e_2(26, app, items, channelResult))
            }

            21 -> {
                val list = ArrayList<Any?>()
                // Three positional arguments here: app, a nullable name and RequestOptions.
                val args = data as ArrayList<*>
                val app = args[0] as ChannelArgs?
                val name = args[1] as String?
                val options = args[2] as RequestOptions?
                val channelResult = StringResultCallback(list, result)
                FlutterFirebasePlugin.cachedThreadPool
                    .execute(AsyncRunnable(app, name, channelResult, options, 17))
            }

            22 -> {
                val list = ArrayList<Any?>()
                val args = data as ArrayList<*>
                val app = args[0] as ChannelArgs?
                val request = args[1] as RequestArgs?
                val channelResult = VoidResultCallback(list, result, 1)
                FlutterFirebasePlugin.cachedThreadPool
                    .execute(androidx.fragment.app.e_2(25, app, request, channelResult))
            }

            23 -> {
                val list = ArrayList<Any?>()
                val args = data as ArrayList<*>
                val app = args[0] as ChannelArgs?
                val items = args[1] as List<*>?
                val values = args[2] as Map<*, *>?
                val channelResult = MapResultCallback(list, result, 1)
                FlutterFirebasePlugin.cachedThreadPool
                    .execute(AsyncRunnable(app, items, values, channelResult, 16))
            }

            24 -> {
                val list = ArrayList<Any?>()
                // Single-argument kinds 24 to 28 read only index 0; extra elements are ignored and
                // an empty list throws IndexOutOfBoundsException.
                val app = (data as ArrayList<*>)[0] as ChannelArgs?
                val channelResult = BoolResultCallback(list, result)
                FlutterFirebasePlugin.cachedThreadPool
                    .execute(ChannelTask(0, app, channelResult))
            }

            25 -> {
                val list = ArrayList<Any?>()
                val app = (data as ArrayList<*>)[0] as ChannelArgs?
                val channelResult = ListResultCallback(list, result, 1)
                FlutterFirebasePlugin.cachedThreadPool
                    .execute(ChannelTask(5, app, channelResult))
            }

            26 -> {
                val list = ArrayList<Any?>()
                val app = (data as ArrayList<*>)[0] as ChannelArgs?
                val channelResult = DoubleResultCallback(list, result)
                FlutterFirebasePlugin.cachedThreadPool
                    .execute(ChannelTask(1, app, channelResult))
            }

            27 -> {
                val list = ArrayList<Any?>()
                val app = (data as ArrayList<*>)[0] as ChannelArgs?
                val channelResult = TaskResultCallback(list, result)
                FlutterFirebasePlugin.cachedThreadPool
                    .execute(ChannelTask(2, app, channelResult))
            }

            28 -> {
                val list = ArrayList<Any?>()
                val app = (data as ArrayList<*>)[0] as ChannelArgs?
                val channelResult = ResultCallback(list, result, 1)
                FlutterFirebasePlugin.cachedThreadPool
                    .execute(ChannelTask(6, app, channelResult))
            }

            else -> {
                // Any kind not listed above takes this branch, expecting an app at index 0 and a
                // name at index 1.
                val list = ArrayList<Any?>()
                val args = data as ArrayList<*>
                val app = args[0] as ChannelArgs?
                val name = args[1] as String?
                val channelResult = VoidResultCallback(list, result, 2)
                FlutterFirebasePlugin.cachedThreadPool
                    .execute(androidx.fragment.app.e_2(21, app, name, channelResult))
            }
        }
    }

    override fun reply(value: Any?) {
        // Both arms build the Result the same way and differ only in the channel named in the
        // no-connection error: kind 8 names onError, every other kind onGeocode.
        val result = when (kind) {
            8 -> {
                // A list longer than one element is read as an error triple [code, message,
                // details]; a list of zero or one element counts as success, e.g. [null] gives
                // Result.success(Unit) while ["e", "bad", null] gives a failure carrying a
                // ChannelException with code "e".
                if (value is List<*>) {
                    if (value.size > 1) {
                        Result.failure<Unit>(
                            ChannelException(
                                value[0] as String,
                                value[1] as String,
                                value[2] as String?
                            )
                        )
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    // Anything that is not a List, including null, is treated as the channel being
                    // unreachable, with an empty details string.
                    Result.failure<Unit>(
                        ChannelException(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.geocoding_android.GeocodeListener.onError'.",
                            ""
                        )
                    )
                }
            }
            else -> {
                if (value is List<*>) {
                    if (value.size > 1) {
                        Result.failure<Unit>(
                            ChannelException(
                                value[0] as String,
                                value[1] as String,
                                value[2] as String?
                            )
                        )
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(
                        ChannelException(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.geocoding_android.GeocodeListener.onGeocode'.",
                            ""
                        )
                    )
                }
            }
        }
        (owner as (Any?) -> Any?)(result)
    }

    /**
     * Both branches only check the incoming value's type, where null passes and a non-null value
     * of another type throws ClassCastException, then return an already completed Task holding
     * null, so a continuation chained after this one receives null.
     */
    override fun then(value: Any?): Task<Any?> =
        when (kind) {
            18 -> {
                value as ConfigContainer?
                Tasks.forResult(null)
            }
            else -> {
                value as TaskResult?
                Tasks.forResult(null)
            }
        }

    companion object {
        /**
         * A null from CipherHolder.cipher.get() and an IllegalStateException thrown by it both
         * become GeneralSecurityException, so callers handle only that checked exception, with the
         * original kept as cause in the second case.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun createCipher(): Cipher {
            try {
                return CipherHolder.cipher.get()
                    ?: throw GeneralSecurityException("AES GCM SIV cipher is invalid.")
            } catch (e: IllegalStateException) {
                throw GeneralSecurityException(
                    "AES GCM SIV cipher is not available or is invalid.",
                    e,
                )
            }
        }

        /**
         * android.graphics.Insets exists only from API 29 and the NewApi lint check is suppressed
         * here, so these four getters must only be reached on devices at that level or above; each
         * returns one edge's value unchanged.
         */
        @JvmStatic
        @android.annotation.SuppressLint("NewApi")
        fun getInsetLeft(insets: Insets): Int {
            return insets.left
        }

        @JvmStatic
        @android.annotation.SuppressLint("NewApi")
        fun getInsetTop(insets: Insets): Int {
            return insets.top
        }

        @JvmStatic
        @android.annotation.SuppressLint("NewApi")
        fun getInsetRight(insets: Insets): Int {
            return insets.right
        }

        @JvmStatic
        @android.annotation.SuppressLint("NewApi")
        fun getInsetBottom(insets: Insets): Int {
            return insets.bottom
        }
    }
}
