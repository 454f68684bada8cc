/*
 * Tests DeferredTask, a Runnable whose integer kind decides what it does with its two arguments,
 * under Robolectric with native graphics. Each test builds a task through run(kind, target,
 * argument), runs it on the test thread and checks one visible effect. That effect is a callback
 * value, a settled TaskCompletionSource or future, a finished job, a deleted database file, or a
 * filled UPI app grid. Several kinds also get throwing input, to check that the failure ends up in
 * the task or future.
 */
package app.jobs

import android.app.job.JobParameters
import android.content.Context
import android.graphics.*
import android.os.*
import android.view.View
import android.widget.*
import app.hezarekala.com.R
import com.cashfree.pg.core.api.CFSession
import com.cashfree.pg.core.api.persistence.CFPersistence
import com.cashfree.pg.core.api.state.TxnState
import com.cashfree.pg.core.api.utils.CFUPIApp
import com.cashfree.pg.ui.api.CFDropCheckoutPayment
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.*
import com.google.firebase.firestore.FirebaseFirestore
import java.io.*
import java.util.concurrent.Callable
import java.util.function.Consumer
import kotlin.jvm.internal.Ref
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeferredTaskTest {
	private val ctx: Context = RuntimeEnvironment.getApplication()
	private var got: Any? = null
	private fun run(kind: Int, t: Any?, a: Any?) = DeferredTask(kind, t, a).run()
	private fun <T> tcs() = TaskCompletionSource<T>()

	@Test fun combinesFutureAndValue() {
		// The collector has two slots: the future-backed task fills one with "a" and kind 1 fills
		// the other with x, so the combined list is ["a", x].
		val c = ResultCollector(2); val x = ff.c0_2(); DeferredTask(c, 5, Futures.immediateFuture("a")).run(); run(1, c, x)
		assertEquals(listOf("a", x), c.result.get())
	}

	@Test fun relaysSuccess() { val r = m9.t_2(); run(2, m9.v_2 { got = it }, r); assertSame(r, got) }

	@Test fun finishesJobWithoutReschedule() {
		val s = Robolectric.setupService(JobInfoSchedulerService::class.java)
		// Kind 3 must finish the job with reschedule set to false; the other JobParameters fields
		// do not matter here.
		run(3, s, JobParameters(null, null, 1, null, null, null, 0, false, false, false, null, null, null))
		assertTrue(shadowOf(s).isJobFinished); assertFalse(shadowOf(s).isRescheduleNeeded)
	}

	@Test fun deliversOutcomesToHolder() {
		val l = mutableListOf<Any?>(); val d = f1.d_2(); val m = e1.m(); val f = f1.h_2()
		val h = n1.b_2(object : n1.b_2.Callback { override fun d(o: Any?) { l += o }; override fun onResult(r: e1.m) { l += r } })
		// Kinds 4 to 7 each hand one value to the holder's callback, in call order; kind 5 unwraps
		// the Ref and passes its element "v".
		run(4, h, d); run(5, h, Ref.ObjectRef<Any>().apply { element = "v" }); run(6, h, m); run(7, h, f)
		assertEquals(listOf(d, "v", m, f), l)
	}

	@Test fun consumes() { run(8, t2.f_2 { got = it }, "v"); assertEquals("v", got) }

	@Test fun handsOverSeekMap() { val s = object : v3.s_2 {}; run(9, n3.u0 { got = it }, s); assertSame(s, got) }

	@Test fun pluginCleanupSettlesTask() {
		// After a clean cleanup lambda, kind 10 leaves the shared set nt.p_2.i empty and completes
		// the task with no exception.
		val e = Exception(); val t = List(4) { tcs<Any?>() }; nt.p_2.i.add(1); run(10, nt.p_2 {}, t[0]); assertTrue(nt.p_2.i.isEmpty())
		// When the lambda throws, entry 2 stays in the set and the task fails with that same
		// exception; kinds 22 and 23 follow the same success/failure rule.
		nt.p_2.i.add(2); run(10, nt.p_2 { throw e }, t[1]); run(22, pt.k_2 {}, t[2]); run(23, qt.e_2 { throw e }, t[3])
		assertEquals(setOf(2), nt.p_2.i); assertEquals(listOf(null, e, null, e), t.map { it.task.exception })
		assertTrue(t[0].task.isSuccessful && t[2].task.isSuccessful)
	}

	@Test fun providesOnlyOnce() {
		// The first kind 11 run stores the provider in p.b and passes it to the callback, while
		// p.a stays null.
		val p = og.o_2 { got = it }; val v = hi.b_2 { "x" }; run(11, p, v); assertSame(v, got); assertSame(v, p.b); assertNull(p.a)
		// A second provider is rejected with IllegalStateException, and the first one is kept.
		assertThrows(IllegalStateException::class.java) { run(11, p, hi.b_2 { "y" }) }; assertSame(v, p.b)
	}

	@Test fun lazySetQueuesThenResolves() {
		val s = og.n_2(); val v = hi.b_2 { "x" }; run(12, s, v); assertEquals(setOf(v), s.a)
		// While s.b is null, the provider is queued in s.a; once s.b is a set, the provider is
		// resolved and its value "x" is added instead.
		s.b = HashSet<Any>(); run(12, s, v); assertEquals(setOf("x"), s.b)
	}

	@Test fun dispatchesEvent() { val e = oh.a_2(); run(13, mapOf(oh.b_2<Any> { got = it } to 1).entries.first(), e); assertSame(e, got) }

	@Test fun supplierSettlesTask() {
		val ok = tcs<Any?>(); run(14, oi.p_2 { 5 }, ok); assertEquals(5, ok.task.result)
		val bad = tcs<Any?>(); run(14, oi.p_2 { throw IOException() }, bad); assertTrue(bad.task.exception is IOException)
	}

	@Test fun deletesNamedAppEvenIfMissing() {
		// Deleting the same name twice succeeds both times; afterwards, looking up "a" throws
		// IllegalStateException.
		eg.i_2("a"); val t = tcs<Unit>(); val u = tcs<Unit>(); run(15, "a", t); run(15, "a", u)
		assertTrue(t.task.isSuccessful && u.task.isSuccessful); assertThrows(IllegalStateException::class.java) { eg.i_2.g("a") }
	}

	@Test fun deliversFont() { run(16, p0.b_2 { got = it }, Typeface.DEFAULT); assertSame(Typeface.DEFAULT, got) }

	@Test fun marksCashfreePaymentVerified() {
		val sheet = p8.q_2(ctx) { got = it }.apply { show() }
		// Kind 17 must mark the stored transaction SUCCESS, pass order id "o1" to the sheet's
		// callback and dismiss the sheet.
		run(17, p8.n_2(sheet), CFDropCheckoutPayment(CFSession("s", "o1", null)))
		assertEquals(TxnState.SUCCESS, CFPersistence.getInstance().status); assertEquals("o1", got); assertFalse(sheet.isShowing)
	}

	@Test fun runsWithThreadSettings() {
		val policy = StrictMode.ThreadPolicy.Builder().detectDiskReads().build()
		// Priority 10 and the given policy must be in force while the Runnable runs.
		run(18, pg.a_2(10, policy), Runnable { got = Process.getThreadPriority(Process.myTid()) to StrictMode.getThreadPolicy().toString() })
		assertEquals(10 to policy.toString(), got)
		// Priority 0 with a null policy leaves the thread's current policy alone, and it is still
		// the one from the first run.
		run(18, pg.a_2(0, null), Runnable { got = StrictMode.getThreadPolicy().toString() }); assertEquals(policy.toString(), got)
	}

	@Test fun callableSettlesFuture() {
		val f = pg.h_2(); run(19, Callable { "r" }, kd.b1_2(f, 0)); assertEquals("r", f.get())
		// The Callable's exception reaches the caller of get() as the cause of the wrapping
		// exception.
		val g = pg.h_2(); run(19, Callable { throw IOException() }, kd.b1_2(g, 0)); assertTrue(runCatching { g.get() }.exceptionOrNull()?.cause is IOException)
	}

	@Test fun clearsFirestorePersistence() {
		// The database file named after key "k" is created first, so the test can show that kind
		// 20 deletes it and then completes the task.
		ctx.openOrCreateDatabase("firestore.k.db", 0, null).close(); val t = tcs<Void?>(); run(20, FirebaseFirestore(ctx, "db", "k"), t)
		assertFalse(ctx.getDatabasePath("firestore.k.db").exists()); assertTrue(t.task.isSuccessful)
	}

	@Test fun sinksSuccess() {
		val l = mutableListOf<Any?>(); val sink = gt.h_2 { l += it }; val snap = ph.q0_2(); val list = arrayListOf(1)
		// Kinds 21 and 24 both forward their value to the same sink, so l keeps call order.
		run(21, ph.o0(sink), snap); run(24, sink, list); assertEquals(listOf(snap, list), l)
	}

	/**
	 * Kind 25 must set r2.e_2.a to the context's audio service before the callback reads it.
	 */
	@Test fun initsAudioManager() { run(25, ctx, t2.e_2 { got = r2.e_2.a }); assertSame(ctx.getSystemService(Context.AUDIO_SERVICE), got) }

	@Test fun sendsGeocodeCallsToDart() {
		val sent = mutableListOf<Any?>(); val p = "dev.flutter.pigeon.geocoding_android.GeocodeListener.on"
		// The fake messenger records the channel and message, then replies with a one-element list
		// holding null.
		val dart = object : gt.f_2 { override fun post(c: String, m: Any?, r: Consumer<Any?>) { sent += c to m; r.accept(listOf(null)) } }
		val reg = r7.a_2.Registrar(dart, "codec"); val l = r7.a_2(r7.a_2.Api(reg))
		// Setting reg.a to true stops further sends, so the third call must not show up in sent.
		run(26, l, "denied"); run(27, l, listOf("x")); reg.a = true; run(26, l, "ignored")
		// Channel names are the prefix plus "Error" or "Geocode", and each message carries the
		// listener followed by the argument.
		assertEquals(listOf(p + "Error" to listOf(l, "denied"), p + "Geocode" to listOf(l, listOf("x"))), sent)
	}

	@Test fun showsAtMostSixUpiApps() {
		// Seven apps are passed, and app 2 gets icon data "AAAA" instead of the shared icon.
		val apps = ArrayList((1..7).map { CFUPIApp("app$it", "App $it", if (it == 2) "AAAA" else icon) })
		// Only the first six apps get a card, and each card is added to the grid.
		val view = r8.r_2(ctx); run(28, view, apps); assertEquals(6, view.t.size); assertEquals(6, view.i.childCount)
		// Kind 28 gives the first grid child a top margin of 8.
		assertEquals(8, (view.i.getChildAt(0).layoutParams as android.view.ViewGroup.MarginLayoutParams).topMargin)
		val card = view.t[0]; assertEquals("app1", card.tag); assertEquals("App 1", card.findViewById<TextView>(R.id.tv_name)!!.text)
		assertSame(apps[0], (shadowOf(card).onClickListener as o8.a_2).c)
		// The bad icon for app 2 gives no drawable and is not cached under "upi:/app2".
		assertNotNull(upiIcon(view, 0)); assertNull(upiIcon(view, 1)); assertFalse(cachedUpiIcons().contains("upi:/app2"))
	}

	@Test fun upiGridCachesIconsAndSpreadsColumns() {
		val view = r8.r_2(ctx); (view.i as GridLayout).columnCount = 3
		run(28, view, ArrayList((1..3).map { CFUPIApp("upi$it", "Upi $it", icon) }))
		// Measured at exactly 600 wide with 3 columns, each card gets 600 / 3 = 200.
		view.i.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), 0); view.i.layout(0, 0, 600, view.i.measuredHeight)
		assertEquals(listOf(200, 200, 200), view.t.map { it.width }); assertTrue((0..2).all { upiIcon(view, it) != null })
		assertTrue(cachedUpiIcons().containsAll((1..3).map { "upi:/upi$it" }))
	}

	/**
	 * Icon data the view can decode, unlike "AAAA", which gives no drawable.
	 */
	private val icon = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="
	private fun upiIcon(view: r8.r_2, i: Int) = view.t[i].findViewById<ImageView>(R.id.iv_cf_upi_app)!!.drawable
	/**
	 * Waits on an empty task submitted to the cache's executor before reading the keys, so icon
	 * writes queued earlier have had a turn to finish.
	 */
	private fun cachedUpiIcons() = (j8.a_2.e.b as c7.l).let { (it.c as java.util.concurrent.ExecutorService).submit {}.get(); it.a.keys }

	/**
	 * Kind 99 pulls "p" out of the mi.b_2 payload and passes it to the callback.
	 */
	@Test fun forwardsPayload() { run(99, vg.f0_2 { got = it }, mi.b_2("p")); assertEquals("p", got) }
}
