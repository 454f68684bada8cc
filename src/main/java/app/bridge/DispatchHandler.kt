/*
 * Adapts many unrelated callback and helper interfaces onto one class, and the constructor that
 * runs decides which of them an instance actually serves. Each constructor sets `kind` and fills
 * the two untyped slots `primary` and `secondary`. Most methods simply cast those slots to the
 * types they expect. A method called on an instance built for a different purpose therefore fails
 * with a ClassCastException, or acts on null. A few methods (`n`, `zzb`, `p`, `zza(String)` and
 * `toString`) branch on `kind`, because two roles share the same method signature.
 */
package app.bridge

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.RemoteException
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

import androidx.appcompat.view.ActionMode
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import androidx.work.impl.WorkDatabase


import cc.h0_2

import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.ads.a00
import com.google.android.gms.internal.ads.ap0
import com.google.android.gms.internal.ads.c81
import com.google.android.gms.internal.ads.ch1
import com.google.android.gms.internal.ads.fi0
import com.google.android.gms.internal.ads.fs_2
import com.google.android.gms.internal.ads.fv_2
import com.google.android.gms.internal.ads.gz1
import com.google.android.gms.internal.ads.i50
import com.google.android.gms.internal.ads.i81
import com.google.android.gms.internal.ads.jz1
import com.google.android.gms.internal.ads.kc0
import com.google.android.gms.internal.ads.kg1
import com.google.android.gms.internal.ads.l00
import com.google.android.gms.internal.ads.mb_2
import com.google.android.gms.internal.ads.mz1
import com.google.android.gms.internal.ads.ng1
import com.google.android.gms.internal.ads.o50
import com.google.android.gms.internal.ads.os_2
import com.google.android.gms.internal.ads.pp_2
import com.google.android.gms.internal.ads.r50
import com.google.android.gms.internal.ads.rf_2
import com.google.android.gms.internal.ads.rp0
import com.google.android.gms.internal.ads.s60
import com.google.android.gms.internal.ads.sp0
import com.google.android.gms.internal.ads.t8_2
import com.google.android.gms.internal.ads.vl_2
import com.google.android.gms.internal.ads.wr0
import com.google.android.gms.internal.ads.wz_2
import com.google.android.gms.internal.ads.x91
import com.google.android.gms.internal.ads.xx_2
import com.google.android.gms.internal.ads.y30
import com.google.android.gms.internal.firebase_auth_api.b9_2
import com.google.android.gms.internal.firebase_auth_api.c0_2
import com.google.android.gms.internal.firebase_auth_api.d6_2
import com.google.android.gms.internal.firebase_auth_api.ia_2
import com.google.android.gms.internal.firebase_auth_api.j0_2
import com.google.android.gms.internal.firebase_auth_api.ja_2
import com.google.android.gms.internal.firebase_auth_api.ka
import com.google.android.gms.internal.firebase_auth_api.l1_2
import com.google.android.gms.internal.firebase_auth_api.p1
import com.google.android.gms.internal.firebase_auth_api.q0_2
import com.google.android.gms.internal.firebase_auth_api.x4_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.AsyncCallable
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.GenericGFPoly
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.ViewfinderView

import db.d0_2
import db.i0_2
import db.u_2

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.ExecutionException

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import k.y_2

import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer

import app.jobs.RunOnceGuard
import app.jobs.RunState

import n3.a1_2

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import signin.GoogleAccount
import signin.GoogleSignInHandler
import signin.SignInErrorCode
import signin.SignInFailure
import signin.SignInResultCallback
import signin.SignInSuccess

/**
 * The long interface list lets a single instance be passed wherever any one of these callbacks is
 * wanted. Only the methods that match the slot contents for its kind are meant to be called.
 */
class DispatchHandler : al.a_2, CredentialManagerCallback<GetCredentialResponse, GetCredentialException>, Callback,
    gb.c_2, kg1, x91, wr0, sp0, ng1, kc0, q0_2, gt.c_2, v3.l, ActionMode.Callback, AsyncCallable<Any?> {

    /**
     * Read only by the methods that switch on it; every other method relies on what the
     * constructor put in the slots.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a different type per kind. Examples: the WorkDatabase for kind 0, the EditText for
     * kind 1, the SecretKeySpec for kind 15, the primitive-constructor map for kind 21 and the key
     * size once setKeySize runs.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * The argument order is the reverse of the fields: the second argument goes to `secondary` and
     * the third to `primary`.
     */
    constructor(kind: Int, second: Any?, first: Any?) {
        this.kind = kind
        secondary = second
        primary = first
    }

    /**
     * The second parameter is discarded; `first` and `second` land in the slots of the same name.
     */
    constructor(kind: Int, ignored: Any?, first: Any?, second: Any?) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Both slots start null, so buildKey throws "Key size is not set" until setKeySize stores a
     * size; `flag` is unused.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(loader: ap0) {
        kind = 12
        primary = loader
    }

    /**
     * `flag` is unused; this constructor is the way to get kinds such as 29, whose toString
     * forwards to the callable in `secondary`.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Kind 21 starts with two empty maps, shaped like a copied registry. Any other kind gets a
     * byte buffer with 512 bytes of initial capacity, plus a DataOutputStream writing into it.
     * Keeping the buffer in `primary` lets the written bytes be read back later.
     */
    constructor(kind: Int) {
        this.kind = kind

        when (kind) {
            21 -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
            }
            else -> {
                val stream = ByteArrayOutputStream(512)
                primary = stream
                secondary = DataOutputStream(stream)
            }
        }
    }

    /**
     * Kind 6 keeps the source in `secondary` and starts `primary` as an empty map.
     */
    constructor(source: vl_2) {
        kind = 6
        secondary = source
        primary = HashMap<Any?, Any?>()
    }

    /**
     * `primary` is assigned before the null check, so a null listener throws NullPointerException
     * only after the callback is stored.
     */
    constructor(listener: o50, callback: t8_2) {
        kind = 9

        primary = callback
        Objects.requireNonNull(listener)
        secondary = listener
    }

    /**
     * As with kind 9, the null check on the client runs after the callback is already stored.
     */
    constructor(client: b9_2, callback: c0_2) {
        kind = 18

        primary = callback
        Objects.requireNonNull(client)
        secondary = client
    }

    @Throws(GeneralSecurityException::class)
    constructor(key: ByteArray, provider: Provider) {
        kind = 15

        if (!i81.c(1)) {
            throw GeneralSecurityException("Cannot use AES-CMAC in FIPS-mode, as"
                    + " BoringCrypto module is not available")
        }
        primary = SecretKeySpec(key, "AES")
        secondary = provider
    }

    /**
     * Kind 26 gathers (subclass, serializer) pairs through addSerializer and hands them out later
     * through registerSerializers.
     */
    constructor(baseClass: ClassReference) {
        kind = 26

        primary = baseClass
        secondary = ArrayList<Any?>()
    }

    constructor(database: WorkDatabase) {
        kind = 0

        primary = database
        // The DAO wraps the same database, so insertItem's transaction on `primary` covers the
        // DAO's insert.
        secondary = PreferenceDao(database)
    }

    constructor(registry: ja_2) {
        kind = 21

        // Copies the registry's maps, so registerPrimitive can add entries without changing the
        // registry it was built from.
        primary = HashMap(registry.a)
        secondary = HashMap(registry.b)
    }

    constructor(field: GenericGF) {
        kind = 22

        primary = field
        val generators = ArrayList<Any?>()
        secondary = generators
        // The cache starts with the constant polynomial 1, the degree-0 start for generator
        // polynomials built by successive multiplication over the field.
        generators.add(GenericGFPoly(field, intArrayOf(1)))
    }

    constructor(messenger: xs.c_2) {
        kind = 24

        // The handler is created with a reference to this instance and is attached to the channel
        // only after the channel is stored in `primary`.
        val handler = a3.h_2(this, 14)
        val channel = gt.r_2(messenger, "flutter/platform_views_2", gt.x_2.b, null)
        primary = channel
        channel.b(handler)
    }

    constructor(editText: EditText) {
        kind = 1

        primary = editText
        // The watcher is stored and attached before the editable factory is replaced.
        val watcher = a2.k_2(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking builds the shared factory only once. The outer check skips the
        // lock once the factory exists. The inner check stops two threads that both saw null from
        // each creating one.
        if (a2.b_2.b == null) {
            synchronized(a2.b_2.a) {
                if (a2.b_2.b == null) {
                    val factory = a2.b_2()
                    try {
                        // The class lookup does not initialize the class. If the lookup fails, `c`
                        // keeps its previous value and the factory is still published.
                        a2.b_2.c = Class.forName("android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            a2.b_2::class.java.classLoader)
                    } catch (t: Throwable) {
                        // The change watcher class is optional.
                    }
                    a2.b_2.b = factory
                }
            }
        }
        // Every EditText built this way gets the same shared factory instance.
        editText.setEditableFactory(a2.b_2.b)
    }

    private fun ignoreError(error: Throwable) {}

    override fun D() {
        // Does not run the work inline: it posts an o_2 task built on the renderer to
        // `renderer.b`.
        val renderer = secondary as j3.r_2
        renderer.b.post(j3.o_2(renderer, 0))
    }

    /**
     * Ignores both arguments and returns whatever `primary` holds.
     */
    override fun M(id: Int, type: Int): v3.z_2? {
        return primary as a1_2?
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    override fun a(input: ByteArray, outputLength: Int): ByteArray {
        // An AES-CMAC tag is 16 bytes, so at most 16 bytes can be returned.
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength must not be larger than 16")
        }
        val provider = secondary as Provider?
        val keySpec = primary as SecretKeySpec?
        val mac = Mac.getInstance("AESCMAC", provider)
        mac.init(keySpec)
        val output = mac.doFinal(input)
        // A request for 16 bytes returns the tag unchanged. A request for 10 returns its first 10
        // bytes. Zero gives an empty array, and a negative length makes Arrays.copyOf throw.
        if (outputLength == output.size) {
            return output
        }
        return Arrays.copyOf(output, outputLength)
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return (primary as ActionMode.Callback).onActionItemClicked(mode, item)
    }

    /**
     * Registers each collected pair against the same base class, in the order addSerializer added
     * them; an empty list registers nothing.
     */
    fun registerSerializers(builder: cb.r_2) {
        val subclasses = secondary as ArrayList<*>
        val size = subclasses.size
        for (index in 0 until size) {
            val entry = subclasses[index] as Pair<*, *>
            val subclass = entry.first as KClass<*>
            val serializer = entry.second as KSerializer<*>
            val baseClass = primary as ClassReference
            cb.r_2.n(builder, baseClass, subclass, serializer)
        }
    }

    /**
     * The compare-and-set lets the wrapped callable run at most once. Later calls get a cancelled
     * future.
     */
    @Throws(ExecutionException::class)
    override fun call(): ListenableFuture<Any?> {
        val guard = primary as RunOnceGuard
        if (!guard.compareAndSet(RunState.NOT_RUN, RunState.STARTED)) {
            return Futures.immediateCancelledFuture()
        }
        @Suppress("UNCHECKED_CAST")
        return (secondary as AsyncCallable<Any?>).call()
    }

    override fun onError(e: GetCredentialException) {
        // Maps each credential exception subclass to an error code; any other subclass becomes
        // UNKNOWN.
        val errorCode =
            when (e) {
                is GetCredentialCancellationException -> SignInErrorCode.CANCELED
                is GetCredentialInterruptedException -> SignInErrorCode.INTERRUPTED
                is GetCredentialProviderConfigurationException -> SignInErrorCode.PROVIDER_CONFIGURATION_ISSUE
                is GetCredentialUnsupportedException -> SignInErrorCode.UNSUPPORTED
                is NoCredentialException -> SignInErrorCode.NO_CREDENTIAL
                else -> SignInErrorCode.UNKNOWN
            }
        (secondary as SignInResultCallback).invoke(
            Result.success(
                SignInFailure(
                    errorCode,
                    e.message,
                    null,
                )
            )
        )
    }

    /**
     * Returns null both when no row matches the key and when the row's long_value column is null.
     */
    fun getLongPreference(key: String?): Long? {
        val database = primary as WorkDatabase
        val statement = q5.i_2.e(1, "SELECT long_value FROM Preference where `key`=?")
        statement.f(1, key)
        database.b()
        val cursor: Cursor = database.m(statement)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            // The cursor is closed and `h` is called on the statement even if reading the row
            // throws.
            cursor.close()
            statement.h()
        }
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        val delegate = secondary as y_2

        // Insets are requested before the wrapped callback prepares the menu.
        delegate.A.requestApplyInsets()

        return (primary as ActionMode.Callback).onPrepareActionMode(mode, menu)
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        return (primary as ActionMode.Callback).onCreateActionMode(mode, menu)
    }

    override fun h(points: List<Any?>) {
        for (item in points) {
            val point = item as vj.p_2
            val viewfinder: ViewfinderView = (secondary as DecoratedBarcodeView).b
            // The size is checked for each point, so this method never grows the list past 20;
            // points beyond that are dropped.
            if (viewfinder.g.size < 20) {
                viewfinder.g.add(point)
            }
        }
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        (primary as ActionMode.Callback).onDestroyActionMode(mode)

        val delegate = secondary as y_2

        if (delegate.w != null) {
            // Removes any pending `x` callback so it cannot run after the action mode has ended.
            delegate.l.decorView.removeCallbacks(delegate.x)
        }
        if (delegate.v != null) {
            val runningAnimation: ViewPropertyAnimatorCompat? = delegate.y
            // Any earlier animation on `v` is cancelled, so the new fade to alpha 0 does not
            // compete with it.
            runningAnimation?.cancel()
            val fadeOut = ViewCompat.animate(delegate.v)
            fadeOut.alpha(0f)
            delegate.y = fadeOut
            fadeOut.setListener(k.p_2(this, 2))
        }
        (delegate.n as k.k_2).onSupportActionModeFinished(delegate.u)
        // `u` is cleared only after the listener has received it.
        delegate.u = null

        delegate.A.requestApplyInsets()
        delegate.J()
    }

    override fun j(result: al.b_2) {
        (primary as a2.a_2).j(result)
    }

    override fun k(reply: Any?) {
        (primary as xs.h_2).a(
            (((secondary as ChannelRequest).channel as c7.i_2).c as gt.n_2).a(reply)
        )
    }

    override fun l(error: ac.o_2) {
        // The code is read outside the try, so it is available to the log message and all three
        // listener calls.
        val code: Int = error.b
        try {
            val adapterName: String? = (secondary as os_2).a.javaClass.canonicalName
            val message = error.c as String?
            val domain = error.d as String?
            val sb = StringBuilder(
                adapterName.toString().length + 41 + code.toString().length + 17
                        + message.toString().length + 16 + domain.toString().length
            )
            // The adapter name is followed directly by "failed", with no space in between.
            sb.append(adapterName)
            sb.append("failed to load mediation ad: ErrorCode = ")
            sb.append(code)
            sb.append(". ErrorMessage = ")
            sb.append(message)
            sb.append(". ErrorDomain = ")
            sb.append(domain)

            eb.i_2.a(sb.toString())
            // If any listener call throws RemoteException, the remaining calls are skipped and the
            // exception is logged.
            val listener = primary as fs_2
            listener.d3(error.q())
            listener.l4(code, message)
            listener.zzg(code)
        } catch (e: RemoteException) {
            eb.i_2.d("", e)
        }
    }

    fun insertItem(preference: Preference) {
        val database = primary as WorkDatabase
        // `o` runs only if the insert returns normally; `k` runs in every case, because it sits in
        // the finally block.
        database.b()
        database.c()
        try {
            (secondary as PreferenceDao).insertPreference(preference)
            database.o()
        } finally {
            database.k()
        }
    }

    override fun n(error: Throwable) {
        // Only kind 9 acts here: it posts a y30 task for the listener, then forwards the error.
        // Other kinds ignore it.
        when (kind) {
            9 -> {
                val listener = secondary as o50
                xx_2.f.execute(y30(listener, 2))
                (primary as t8_2).n(error)
            }
            else -> {}
        }
    }

    override fun o(request: ChannelRequest, listener: rp0): ListenableFuture<*>? {
        // Passing a null snapshot makes requestAd skip its payload path and clear `secondary`.
        return requestAd(request, listener, null)
    }

    override fun onFailure(call: Call, e: IOException) {
        @Suppress("UNCHECKED_CAST")
        val completion = primary as TaskCompletionSource<Any?>

        // InterruptedIOException includes socket timeouts, so timed-out calls are reported as
        // DEADLINE_EXCEEDED and other I/O errors as INTERNAL.
        if (e is InterruptedIOException) {
            completion.setException(ci.g_2("DEADLINE_EXCEEDED", ci.f_2.DEADLINE_EXCEEDED, e))
            return
        }
        completion.setException(ci.g_2("INTERNAL", ci.f_2.INTERNAL, e))
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        @Suppress("UNCHECKED_CAST")
        val completion = primary as TaskCompletionSource<Any?>

        // The HTTP status gives the first guess at the code; an error object in the body can
        // override it.
        var code: ci.f_2 = ei.e_2.i(response.code)

        // The body can be read only once, so it is kept as a string and parsed twice. A response
        // with no body throws NullPointerException here.
        val body: String = response.body!!.string()

        var message: String = code.name

        var details: Any? = null

        try {
            val error = JSONObject(body).getJSONObject("error")
            if (error.opt("status") is String) {
                // A status string that is not a constant name makes valueOf throw
                // IllegalArgumentException, which is handled as INTERNAL below.
                code = ci.f_2.valueOf(error.getString("status"))
                message = code.name
            }
            if (error.opt("message") is String) {
                // An empty message keeps the status name as the message.
                if (error.getString("message").isNotEmpty()) {
                    message = error.getString("message")
                }
            }
            val rawDetails = error.opt("details")
            if (rawDetails != null) {
                // The raw value stays if decoding fails.
                details = rawDetails
                details = lx.c_2.h(rawDetails)
            }
        } catch (e: IllegalArgumentException) {
            code = ci.f_2.INTERNAL
            message = "INTERNAL"
        } catch (e: JSONException) {
            // The body has no readable error object.
        }

        // Any code other than OK fails the task, with the details attached, if any.
        val exception: ci.g_2? = if (code == ci.f_2.OK) null else ci.g_2(message, code, details)
        if (exception != null) {
            completion.setException(exception)
            return
        }

        val output: JSONObject
        try {
            output = JSONObject(body)
        } catch (e: JSONException) {
            completion.setException(
                ci.g_2(
                    "Response is not valid JSON object.",
                    ci.f_2.INTERNAL,
                    e))
            return
        }
        // "data" is preferred over "result". A JSON null is read as JSONObject.NULL rather than
        // null, so {"data": null} passes this check and is decoded.
        val data = output.opt("data") ?: output.opt("result")
        if (data == null) {
            completion.setException(
                ci.g_2(
                    "Response is missing data field.",
                    ci.f_2.INTERNAL,
                    null as Any?,
                )
            )
            return
        }
        completion.setResult(ci.m(lx.c_2.h(data)))
    }

    override fun onResult(result: GetCredentialResponse) {
        val onResponse = secondary as SignInResultCallback

        val credential = result.credential
        // Only a custom credential carrying the Google ID token type string is parsed; every other
        // credential produces a failure result.
        if (credential is CustomCredential
            && credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
            val token = (primary as GoogleSignInHandler).credentialParser.invoke(credential) as qd.c_2
            val pictureUri: Uri? = token.g

            onResponse.invoke(Result.success(SignInSuccess(GoogleAccount(
                token.d,
                token.e,
                token.f,
                token.h ?: "",
                token.i,
                token.c,
                pictureUri?.toString(),
            ))))
            return
        }
        onResponse.invoke(
            Result.success(
                SignInFailure(
                    SignInErrorCode.UNEXPECTED_CREDENTIAL_TYPE,
                    "Unexpected credential type: $credential",
                    null,
                )
            )
        )
    }

    override fun p(response: j0_2?) {
        when (kind) {
            // Kind 18 builds a follow-up request for the user's email, asking for the EMAIL and
            // PASSWORD fields, and passes it to the client along with this instance. Other kinds
            // just signal `primary`.
            18 -> {
                val userInfo = response as p1

                val request = com.google.android.gms.internal.consent_sdk.c_2(5)
                val email = userInfo.b
                h0_2.f(email)
                request.b = email
                (request.h as l1_2).a.add("EMAIL")
                (request.h as l1_2).a.add("PASSWORD")
                val client = secondary as b9_2
                b9_2.w(request, primary as c0_2, this, userInfo, client)
            }
            else -> {
                (primary as c0_2).zza()
            }
        }
    }

    fun addSerializer(
        subclass: ClassReference,
        serializer: KSerializer<*>
    ) {
        // Pairs are appended in call order, and duplicates are kept.
        @Suppress("UNCHECKED_CAST")
        (secondary as ArrayList<Any?>).add(Pair(subclass, serializer))
    }

    /**
     * Deliberately left empty; the seek map is ignored.
     */
    override fun r(seekMap: v3.s_2) {}

    @Throws(GeneralSecurityException::class)
    fun buildKey(): d6_2 {
        // Each part must be set first; the Int check runs first, so a missing size is reported
        // before a missing variant.
        val keySize = primary as Int?
            ?: throw GeneralSecurityException("Key size is not set")
        val variant = secondary as x4_2?
            ?: throw GeneralSecurityException("Variant is not set")

        return d6_2(
            keySize,
            variant
        )
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySize: Int) {
        // Only 16- and 32-byte AES keys are accepted; for example, 24 throws "Invalid key size
        // 24".
        if (keySize != 16 && keySize != 32) {
            throw InvalidAlgorithmParameterException("Invalid key size %d; only 16-byte and 32-byte AES keys are supported".format(
                keySize))
        }
        primary = keySize
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 29 shows the wrapped callable's text; every other kind uses the default object
            // string.
            29 -> (secondary as AsyncCallable<*>).toString()
            else -> super.toString()
        }
    }

    @Throws(GeneralSecurityException::class)
    fun registerPrimitive(primitiveConstructor: ia_2?) {
        @Suppress("UNCHECKED_CAST")
        val constructors = primary as HashMap<ka, ia_2>

        // The map is keyed on the constructor's `a` and `b` pair.
        val constructor = primitiveConstructor ?: throw NullPointerException("primitive constructor must be non-null")
        val key = ka(constructor.a, constructor.b)

        if (constructors.containsKey(key)) {
            val existing: ia_2 = constructors[key]!!
            // Registering again with an object equal in both directions does nothing. A non-equal
            // object for an existing key throws, and the first registration stays in place.
            if (!existing.equals(constructor) || !constructor.equals(existing)) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: $key"
                )
            }
            return
        }
        constructors[key] = constructor
    }

    @Synchronized
    fun requestAd(request: ChannelRequest, listener: rp0, snapshot: s60?): ListenableFuture<*>? {
        secondary = snapshot
        if (snapshot != null) {
            val adData = request.payload as fv_2?
            if (adData != null) {
                val loader: r50 = snapshot.zza()
                return loader.c(loader.a(c81.b(adData)))
            }
        }
        return (primary as ap0).b(request, listener, snapshot)
    }

    override fun zza(): ch1 {
        val config = primary as a00
        // The inner `zza` of `secondary` is evaluated first, and its result is wrapped together
        // with fields of the config.
        val inner: ch1 = (secondary as kg1).zza()

        val factory = rf_2(config, 15)

        return wz_2(
            config.a,
            inner,
            config.n,
            config.o,
            config,
            factory
        )
    }

    override fun zzb(value: Any?) {
        // Kind 9 posts a y30 task for the listener and forwards the result to the callback. Other
        // kinds hand `primary` and `secondary` to the value's M0.
        when (kind) {
            9 -> {
                val listener = secondary as o50
                val result = value as i50
                xx_2.f.execute(y30(listener, 2))
                (primary as t8_2).zzb(result)
            }
            else -> {
                (value as l00).M0(primary as String?, secondary as pp_2?)
            }
        }
    }

    override fun zzd_2(): Any? {
        // Reads the snapshot under the same lock that requestAd holds while writing it.
        return synchronized(this) { secondary as s60? }
    }

    override fun zza_4(database: Any?): Any? {
        val helper = primary as fi0
        val ping = secondary as mb_2
        val db = database as SQLiteDatabase

        val values = ContentValues()
        values.put("timestamp", ping.a)
        values.put("gws_query_id", ping.c as String?)
        values.put("url", ping.d as String?)
        // The state is stored one lower than `b`, so a `b` of 1 is written as 0.
        values.put("event_state", ping.b - 1)

        // The row is inserted before scheduling is attempted, so it stays buffered even if
        // scheduling is skipped or fails.
        db.insert("offline_buffered_pings", null, values)

        val context = helper.a

        val workManagerUtil: u_2? = i0_2.b(context)
        // When `i0_2.b` returns null, no sender is scheduled and the method still returns null.
        if (workManagerUtil != null) {
            try {
                workManagerUtil.zzf(kc.b_2(context))
            } catch (e: RemoteException) {
                d0_2.l("Failed to schedule offline ping sender.", e)
            }
        }
        return null
    }

    override fun zza(listener: Any?) {
        // The request payload is passed with a fixed first argument of 0.
        val request = (primary as ChannelRequest).payload as jz1
        (listener as mz1).a(0, request, secondary as gz1?)
    }

    override fun zza(message: String?) {
        when (kind) {
            18 -> {
                // Kind 18 turns the message into a Status for the callback; other kinds pass the
                // raw message on to `secondary`.
                val status: Status = lc.g_2.M(message)
                (primary as c0_2).b(status)
            }
            else -> {
                (secondary as com.google.android.gms.internal.firebase_auth_api.i_2).zza(message)
            }
        }
    }
}
