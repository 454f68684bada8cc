/*
 * Drives SuspendTask's numbered cases by calling invoke directly with a plain Continuation. Each
 * case uses a real plugin, a file-backed store or a fake backend. Cases that finish at once return
 * their value from invoke. Case 6 returns COROUTINE_SUSPENDED and reports later through out.
 * Flow-collecting cases feed their items to the shared collector, which appends them to got.
 */
package app.prefs

import android.app.Activity
import app.flow.FlowEmitter
import datastore.FileDataStore
import java.io.File
import kotlin.coroutines.*
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SuspendTaskTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private var out: Result<Any?>? = null
    private val cont = Continuation<Any?>(EmptyCoroutineContext) { out = it }
    private val scope = qy.b0_2 { EmptyCoroutineContext }
    private val got = mutableListOf<Any?>()
    private val collector = FlowEmitter(z0.a_2 { got += it }, 0)
    private fun key(n: String) = w1.d_2(n)
    private fun holder(n: String) = gh.c_2(FileDataStore(File(ctx.filesDir, n)))
    /**
     * Builds a flow that emits each given state to the collector in order.
     */
    private fun data(vararg s: s1.r0) = ty.t_2 { c, k -> s.forEach { c.emit(it, k) }; Unit }

    @Test fun writesListDoubleAndLong() {
        val plugin = SharedPreferencesPlugin(ctx)
        // Case 0 writes the list under "k" and returns Unit directly, without suspending.
        assertEquals(Unit, SuspendTask(plugin, listOf("a"), "k", null, 0).invoke(null, cont))
        NamedStoreTask("d", plugin, 1.5, null).invoke(null, cont)
        val prefs = SharedPreferencesDataStore.of(ctx).preferences
        // The stored list is a fixed prefix followed by the plugin's encoding of ["a"].
        assertEquals("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu" + plugin.listEncoder.encode(listOf("a")), prefs.c(key("k")))
        assertEquals(1.5, prefs.c(key("d")))
        val h = holder("l")
        // Case 2 writes 5L through the holder's file-backed store.
        SuspendTask(h, key("n"), 5L, null, 2).invoke(null, cont)
        assertEquals(5L, h.c.preferences.c(key("n")))
    }

    @Test fun readsWithDefault() {
        val h = holder("r").apply { c.preferences.map[key("b")] = false }
        // Case 1 returns the stored false even though the default is true, and returns the default
        // "def" only for a missing key.
        assertEquals(false, SuspendTask(h, key("b"), true, null, 1).invoke(null, cont))
        assertEquals("def", SuspendTask(h, key("x"), "def", null, 1).invoke(null, cont))
    }

    @Test fun intentReportAndAttribution() {
        val owner = ai.x_2(null); val cb = cs.c_2()
        SuspendTask(owner, cb, mapOf("a" to 1), null, 3).invoke(null, cont)
        // With a null owner, the callback gets a failure; with an owner, it gets a success and the
        // map lands as intent extras.
        SuspendTask(null, cb, mapOf<Any, Any>(), null, 3).invoke(null, cont)
        assertEquals("1", owner.b.getStringExtra("a"))
        assertEquals(listOf(true, false), cb.results.map { (it as Result<*>).isSuccess })
        val m = j5.a_2(); val uri = android.net.Uri.parse("https://a")
        SuspendTask(m, uri, null, null, 4).invoke(null, cont)
        // Case 4 registers the Uri as the single source.
        assertSame(uri, m.a.sources.single()[0])
    }

    @Test fun userAgentCachedOrFetched() {
        ps.e_2.q = "cached"
        // A cached value is returned as is; once the cache is cleared, case 5 fetches a fresh one
        // and leaves the lock released.
        assertEquals("cached", SuspendTask(ctx, null, 5).invoke(null, cont))
        ps.e_2.q = null
        assertNotNull(SuspendTask(ctx, null, 5).invoke(null, cont))
        assertFalse(ls.c_2.a.locked)
    }

    @Test fun windowLayoutFlowUnregistersOnClose() {
        val backend = o6.a_2(); val producer = sy.p_2(sy.c_2(-2))
        val act = Robolectric.buildActivity(Activity::class.java).get()
        // Case 6 registers a listener and suspends until the producer closes.
        assertSame(COROUTINE_SUSPENDED, SuspendTask(n6.b_2(backend), act, null, 6).invoke(producer, cont))
        backend.listeners.keys.single().accept("layout")
        assertEquals("layout", producer.channel.poll())
        producer.close()
        // Closing the producer must unregister the listener and resume the continuation with Unit.
        assertTrue(backend.listeners.isEmpty()); assertEquals(Unit, out!!.getOrNull())
    }

    @Test fun dataFlowEmitsCurrentThenNewer() {
        val store = s1.z_2(EmptyCoroutineContext, s1.d_2(1, "a"), data(s1.d_2(1, "a"), s1.d_2(2, "b"), s1.i0_2(null), s1.d_2(3, "c")))
        assertEquals(Unit, SuspendTask(store, null, 7).invoke(collector, cont))
        // Emission stops at the s1.i0_2 state, so "c" is never sent, and the collector count drops
        // back to 0.
        assertEquals(listOf("a", "b"), got); assertEquals(0, store.collectors.get())
        // A store whose current state is s1.i0_2 completes with Unit without emitting.
        assertEquals(Unit, SuspendTask(s1.z_2(EmptyCoroutineContext, s1.i0_2(null), null), null, 7).invoke(collector, cont))
        val e = RuntimeException()
        // An s1.l0_2 state rethrows its exception, and an s1.s0 state fails with
        // IllegalStateException.
        assertSame(e, assertThrows(RuntimeException::class.java) { SuspendTask(s1.z_2(EmptyCoroutineContext, s1.l0_2(e), null), null, 7).invoke(collector, cont) })
        assertThrows(IllegalStateException::class.java) { SuspendTask(s1.z_2(EmptyCoroutineContext, s1.s0(), null), null, 7).invoke(collector, cont) }
    }

    @Test fun updateDataThroughActor() {
        val store = s1.z_2(EmptyCoroutineContext, s1.d_2(1, "a"), null)
        // The transform gets the current value "a", and its result "a!" is both returned and
        // stored.
        assertEquals("a!", SuspendTask(store, { v: Any?, _: Any? -> "$v!" }, null).invoke(scope, cont))
        assertEquals("a!", (store.h.o() as s1.d_2).b)
        (store.l.c as sy.c_2).close(null)
        // Once the actor's channel is closed, a further update fails with the closed-channel
        // message.
        assertEquals("Channel was closed normally", assertThrows(IllegalStateException::class.java) { SuspendTask(store, null, null).invoke(scope, cont) }.message)
    }

    @Test fun workerAndChannelFlow() {
        val stray = SuspendTask(ctx, null, 5).apply { label = 7 }
        // Resuming at label 7 without going through invoke hits the state machine's guard.
        assertEquals("call to 'resume' before 'invoke' with coroutine", assertThrows(IllegalStateException::class.java) { stray.invokeSuspend(Result.success(Unit)) }.message)
        assertEquals("Not implemented", assertThrows(IllegalStateException::class.java) { SuspendTask(t6.g_2(e7.j_2()), null, null, 9).invoke(null, cont) }.message)
        val flow = object : uy.b_2(EmptyCoroutineContext, -3, null) {
            // Sends 1 then 2 into the producer's channel, and the collector must receive both in
            // that order.
            override fun collectTo(scope: sy.o_2, cont: Any?): Any? = scope.channel.d(1).let { scope.channel.d(2) }
        }
        assertEquals(Unit, SuspendTask(collector, flow, null, 10).invoke(scope, cont))
        assertEquals(listOf(1, 2), got)
    }
}
