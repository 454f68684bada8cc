/*
 * Checks TaggedHolder, whose meaning depends on the constructor arguments and the integer tag it
 * is given. Built from a ModularField and coefficients, it behaves as a polynomial whose
 * arithmetic reduces modulo 929, as the worked values show. Built from a context, it manages a
 * wake lock or an identity fetch. Other shapes act as socket writers, configuration holders, a
 * starting curve point, or an install-referrer callback. The static helpers setWakeLockState,
 * updateConfiguration and filterKeys act on a holder's first and second fields.
 */
package app.support

import android.Manifest
import android.os.PowerManager
import org.robolectric.RuntimeEnvironment
import app.device.DeviceInfoPlugin
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.*
import config.KeyedConfig
import java.util.concurrent.ScheduledThreadPoolExecutor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaggedHolderTest {
    /**
     * The shared field instance lets polynomials be combined. A polynomial built on another
     * ModularField instance is refused.
     */
    private val f = ModularField()
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Coefficients go highest degree first, so p(0, 0, 3, 5) is 3x + 5 once leading zeros are
     * trimmed.
     */
    private fun p(vararg c: Int) = TaggedHolder(f, c)

    @Test fun polynomialsTrimPrintAndEvaluate() {
        val poly = p(0, 0, 3, 5)
        // After trimming, the degree is 1 and getCoefficient(1) gives 3, the coefficient of x.
        assertEquals(listOf("3x + 5", 1, 3, false), listOf(poly.toString(), poly.getDegree(), poly.getCoefficient(1), poly.isZero()))
        assertEquals("x^2 + 5", p(1, 0, 5).toString())
        assertTrue(p(0, 0).isZero())
        // An empty coefficient array is rejected outright rather than treated as zero.
        assertThrows(IllegalArgumentException::class.java) { p() }
        // For 2x + 3, the value at 4 is 11, at 0 is 3 and at 1 is 5. At 466 it is 935, which
        // reduces to 6 modulo 929.
        assertEquals(listOf(11, 3, 5, 6), listOf(p(2, 3).evaluate(4), p(2, 3).evaluate(0), p(2, 3).evaluate(1), p(2, 3).evaluate(466)))
    }

    @Test fun polynomialArithmeticModulo929() {
        assertEquals("x^2 + 6x + 8", p(1, 2, 3).add(p(4, 5)).toString())
        assertTrue(p(1, 2).subtract(p(1, 2)).isZero())
        // (x^2 + 2x + 3)(4x + 5) expands to 4x^3 + 13x^2 + 22x + 15, and no coefficient reaches
        // 929.
        assertEquals("4x^3 + 13x^2 + 22x + 15", p(1, 2, 3).multiply(p(4, 5)).toString())
        // 465·2 = 930, which is 1 mod 929, and 3·2 = 6, giving x + 6.
        assertEquals("x + 6", p(465, 3).multiplyScalar(2).toString())
        // Scaling by zero returns the field's shared zero instance itself, not an equal copy.
        assertSame(f.zero, p(1).multiplyScalar(0))
        assertThrows(IllegalArgumentException::class.java) { p(1).add(TaggedHolder(ModularField(), intArrayOf(1))) }
    }

    /**
     * Without the WAKE_LOCK permission, setWakeLockState leaves second null. Once the permission
     * is granted, it stores an acquired lock in second. A false second flag then releases that
     * same lock.
     */
    @Test fun wakeLockNeedsPermissionThenFollowsFlags() {
        val holder = TaggedHolder(ctx, 4)
        TaggedHolder.setWakeLockState(holder, true, true)
        assertNull(holder.second)
        shadowOf(ctx).grantPermissions(Manifest.permission.WAKE_LOCK)
        TaggedHolder.setWakeLockState(holder, true, true)
        val lock = holder.second as PowerManager.WakeLock
        assertTrue(lock.isHeld)
        TaggedHolder.setWakeLockState(holder, true, false)
        assertFalse(lock.isHeld)
    }

    @Test fun identityStreamProviderAndListener() {
        identity.IdentityClient.info = "id-1"
        // Fetching with tag 3 also sets the IdentityStore singleton to this context.
        assertEquals("id-1", TaggedHolder(ctx, 3).fetchInfo().result)
        assertSame(ctx, identity.IdentityStore.instance!!.context)
        assertSame(ctx, (TaggedHolder(ctx, 7).create() as v2.ContextStreamSource).context)
        val config = service.ServiceConfig()
        val made = TaggedHolder(1, inject.ModuleHolder(appcontext.ContextModule(ctx)), provider.InstanceProvider { config }).provide() as service.ServiceInstance
        assertSame(config, made.config)
        val listener = object : state.StateListener {}
        assertSame(listener, TaggedHolder(listener).second)
    }

    @Test fun socketWriteAndOneWayCall() {
        val conn = socket.SocketConnection()
        var posted: Runnable? = null
        // The executor captures the runnable instead of running it, so the test can inspect the
        // posted DispatchTask.
        val loader = com.google.android.gms.internal.ads.ox_2().apply { d = object : ScheduledThreadPoolExecutor(1) { override fun execute(r: Runnable) { posted = r } } }
        val holder = TaggedHolder(loader, conn)
        holder.sendText("hi")
        holder.dispatch(socket.SocketEvent())
        // Sending registers the holder as the connection's handler and records one frame.
        assertEquals(listOf(holder, "1 104 105"), listOf(conn.handler, conn.frames[0].joinToString(" ")))
        assertSame(holder, (posted as sync.DispatchTask).owner)
        val store = repo.Repository()
        TaggedHolder(store, repo.PendingWrite(7, "/p")).onResult("c", "m")
        // The completed write carries the path, the id widened to Long, and the code and message
        // joined as "c: m".
        assertEquals(listOf("/p", 7L, "c: m"), store.completed[0].toList())
        val proxy = remotecall.ServiceProxy()
        TaggedHolder(2, remotecall.ApiOwner(), request.CallRequest("r")).accept(remotecall.ServiceClient(proxy), com.google.android.gms.tasks.TaskCompletionSource<Any>())
        assertEquals(listOf(1), proxy.codes)
    }

    @Test fun keyedConfigGuardAndFilter() {
        // Tag 10 keeps a map in first and the current KeyedConfig in second.
        val holder = TaggedHolder(10)
        val next = KeyedConfig(hashMapOf<Any, Any>("a" to 1, "b" to 2))
        TaggedHolder.updateConfiguration(holder, next)
        assertSame(next, holder.second)
        // filterKeys keeps only the listed keys, dropping "b" with its value.
        assertEquals(KeyedConfig(hashMapOf<Any, Any>("a" to 1)), TaggedHolder.filterKeys(next, listOf("a")))
        (holder.first as HashMap<Any?, Any?>)[null] = listOf("a")
        // With a null key in first, the update throws NullPointerException and second keeps the
        // earlier config.
        assertThrows(NullPointerException::class.java) { TaggedHolder.updateConfiguration(holder, KeyedConfig.EMPTY) }
        assertSame(next, holder.second)
        (holder.first as HashMap<Any?, Any?>)["key"] = listOf("a")
        // With a "key" entry in first, the update fails with ClassCastException.
        assertThrows(ClassCastException::class.java) { TaggedHolder.updateConfiguration(holder, next) }
    }

    @Test fun curvePointStartsNeutralAndReferrerWithoutClient() {
        // Tag 14 starts at the point with x 0, y 1 and z 1 in the lowest limb, and second starts
        // at 1.
        val point = TaggedHolder(14)
        val xyz = point.first as point.FieldState
        assertEquals(listOf(0L, 1L, 1L, 1L), listOf(xyz.x[0], xyz.y[0], xyz.z[0], (point.second as LongArray)[0]))
        // The y array is not shared with FieldMath.DEFAULT, so changing this point cannot alter
        // the default.
        assertNotSame(xyz.y, (app.dispatch2.FieldMath.DEFAULT.first as point.FieldState).y)
        var answer: Any? = null
        val result = object : gt.MethodResult {
            override fun success(r: Any?) { answer = r }
            override fun error(c: String, m: String?, d: Any?) {}
            override fun notImplemented() {}
        }
        // Even on OK, a device plugin without a referrer client answers through success with an
        // error of "no_referrer".
        TaggedHolder(11, DeviceInfoPlugin(), result).onInstallReferrerSetupFinished(OK)
        assertEquals("no_referrer", (answer as Map<*, *>)["error"])
        val client = o7.ReferrerClient(ctx)
        // SERVICE_UNAVAILABLE closes the client and reports "service_unavailable".
        TaggedHolder(11, DeviceInfoPlugin().apply { installReferrerClient = client }, result).onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE)
        assertEquals(listOf(true, "service_unavailable"), listOf(client.closed, (answer as Map<*, *>)["error"]))
    }
}
