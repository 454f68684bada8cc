/*
 * Robolectric tests of BillingAdapter. Each test wraps one object, usually with a second number
 * that differs from test to test, and asserts what that wrapped object sees or returns after calls
 * on the adapter. Most of the expected values are exact numbers or lists that are compared in a
 * single assertEquals.
 */
package app.billing

import android.content.pm.ApplicationInfo
import android.graphics.drawable.Animatable
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.hezarekala.com.R
import com.cashfree.pg.core.api.CFTheme
import com.google.android.gms.identitycredentials.GetCredentialRequest
import com.google.android.gms.internal.ads.s3_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import org.json.JSONArray
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import p5.v0

/**
 * Robolectric supplies the Android framework that the views, parcels and resources below need.
 */
@RunWith(RobolectricTestRunner::class)
class BillingAdapterTest {
    private val ctx = RuntimeEnvironment.getApplication()

    /**
     * a sets the description and e sets the unit. build must register exactly the instrument it
     * returns with the meter, and toString lists the descriptor, type, description and unit.
     */
    @Test fun buildsTelemetryCounter() {
        val meter = yw.t_2()
        val b = BillingAdapter(meter, "requests").apply { a("count").e("1") }
        val c = b.build() as yw.q_2
        assertEquals(listOf("requests", "count", "1", listOf(c)), listOf(c.name, c.description, c.unit, meter.instruments))
        assertEquals("BillingAdapter{descriptor=requests, type=COUNTER, description=count, unit=1}", b.toString())
    }

    /**
     * The delegate starts at 20, 0.7 and oj.d_2.k. n accepts 50 and rejects 9 and 51, k rejects
     * NaN, and p rejects an empty list with its own message and a null list with
     * NullPointerException.
     */
    @Test fun heatMapOptionsCheckRanges() {
        val b = BillingAdapter(26); val o = b.delegate as oj.b_2
        assertEquals(listOf(20, 0.7, oj.d_2.k), listOf(o.b, o.d, o.c))
        b.n(50); b.k(1.0); b.t(2.5); b.p(arrayListOf(1))
        assertEquals(listOf(50, 1.0, 2.5, listOf(1)), listOf(o.b, o.d, o.e, o.a))
        assertEquals("Radius not within bounds.", assertThrows(IllegalArgumentException::class.java) { b.n(9) }.message); assertEquals(9, o.b)
        assertThrows(IllegalArgumentException::class.java) { b.n(51) }
        assertThrows(IllegalArgumentException::class.java) { b.k(Double.NaN) }
        assertEquals("No input points.", assertThrows(IllegalArgumentException::class.java) { b.p(arrayListOf<Any>()) }.message)
        assertThrows(NullPointerException::class.java) { b.p(null) }
    }

    /**
     * Each sent parcel is rewound with setDataPosition(0) and read in the order it was written.
     * enforceInterface must match the token written first, and the strong binder read next must
     * wrap the same completion source or request that was passed in.
     */
    @Test fun sendsBinderCalls() {
        val tcs = TaskCompletionSource<Any?>()
        val proxy = oc.b_2()
        BillingAdapter(GetCredentialRequest("o"), 2).accept(oc.e_2(proxy), tcs)
        val p = proxy.sent[0].apply { setDataPosition(0) }
        p.enforceInterface("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService")
        assertSame(tcs, (p.readStrongBinder() as oc.f_2).source)
        assertEquals(listOf(1, 1, "o", 1, -1, -1, 0, 1, 0, 0), listOf(proxy.codes[0], p.readInt(), p.readString()) + List(7) { p.readInt() })
        val req = rc.a_2("value"); val svc = rc.q_2("svc.IFoo")
        BillingAdapter(req, 3).accept(rc.d_2(svc), tcs)
        val q = svc.sent[0].apply { setDataPosition(0) }
        q.enforceInterface("svc.IFoo")
        assertSame(req, (q.readStrongBinder() as rc.c_2).request)
        assertEquals(listOf(2, "value"), listOf(svc.codes[0], q.readString()))
    }

    /**
     * While no callback is set, u(sub) returns false and b(sub, true) is simply ignored. Once the
     * callback is set, b closes the root menu and forwards sub and true, and u forwards sub and
     * returns true, but returns false for the root itself.
     */
    @Test fun forwardsSubMenuCallbacks() {
        val seen = mutableListOf<Any>(); val root = p.l(); val sub = p.d0_2(root, "item")
        val presenter = q.j_2().apply { c = root }
        val b = BillingAdapter(presenter, 4)
        assertFalse(b.u(sub)); b.b(sub, true)
        presenter.e = object : p.w_2 {
            override fun b(menu: p.l, closing: Boolean) { seen += menu; seen += closing }
            override fun u(menu: p.l) = seen.add(menu)
        }
        b.b(sub, true)
        assertTrue(root.closed && b.u(sub)); assertFalse(b.u(root))
        assertEquals(listOf(sub, true, sub), seen)
    }

    /**
     * RTL support is switched on for the app so that the views' RTL direction takes effect. A view
     * 300 wide slides to -300 or 300 depending on the direction and on RTL (1 in LTR gives -300, 0
     * in LTR gives 300, and RTL swaps them). When e refuses, the view stays at 0, is not dismissed
     * and keeps alpha 1.
     */
    @Test fun swipeDismissSlidesByDirection() {
        ctx.applicationInfo.flags = ctx.applicationInfo.flags or ApplicationInfo.FLAG_SUPPORTS_RTL
        fun slide(dir: Int, rtl: Boolean, can: Boolean = true): Int {
            val v = View(ctx).apply { layout(0, 0, 300, 10); if (rtl) { layoutDirection = View.LAYOUT_DIRECTION_RTL; measure(0, 0) } }
            val s = object : SwipeDismissBehavior() { override fun e(view: View) = can }.apply { e = dir; b = kd.d2_2(null, 0) }
            assertEquals(can, BillingAdapter(s, 5).c(v)); assertEquals(if (can) listOf(v) else emptyList<View>(), s.b.dismissed)
            assertEquals(if (can) 0f else 1f, v.alpha)
            return v.left
        }
        assertEquals(listOf(-300, 300, -300, 300, 0), listOf(slide(1, false), slide(0, false), slide(0, true), slide(1, true), slide(1, false, false)))
    }

    /**
     * Parent padding is 5 at the top and 7 at the bottom, and o is 100. So j is 5 and l is 100 - 7
     * = 93. For v at top 100 and bottom 200, f is 100 - 8 - 4 = 88 and s is 200 + 6 + 4 = 210.
     */
    @Test fun reportsVerticalBounds() {
        val child = View(ctx); val parent = FrameLayout(ctx).apply { setPadding(0, 5, 0, 7); addView(child) }
        val lm = p5.h0_2(parent).apply { o = 100 }; val b = BillingAdapter(lm, 6)
        val v = View(ctx).apply { layoutParams = p5.i0_2(10, 10).apply { topMargin = 4; bottomMargin = 4; this.b.set(0, 8, 0, 6) }; layout(0, 100, 10, 200) }
        assertSame(child, b.r(0))
        assertEquals(listOf(5, 93, 88, 210), listOf(b.j(), b.l(), b.f(v), b.s(v)))
    }

    /**
     * g returns the inset it is given. A second, equal inset adds no further layout request, so
     * the count rises by 1 in total and bar.g keeps the first instance. Once fitsSystemWindows is
     * off, bar.g is cleared to null.
     */
    @Test fun appBarStoresChangedInsets() {
        val bar = AppBarLayout(ctx).apply { fitsSystemWindows = true }; val b = BillingAdapter(bar, 7); val ins = a1.m2_2(24)
        val before = bar.layoutRequests
        assertSame(ins, b.g(bar, ins)); b.g(bar, a1.m2_2(24))
        assertEquals(listOf(ins, before + 1, true), listOf(bar.g, bar.layoutRequests, bar.willNotDraw()))
        bar.fitsSystemWindows = false; b.g(bar, ins)
        assertNull(bar.g)
    }

    /**
     * The start time is 250 ms in the past, so each reported latency must be at least 250. The
     * report from d carries the code, the latency, two nulls and the message, while the report
     * from m starts with its code.
     */
    @Test fun reportsCallLatency() {
        val owner = ya.e_2(); val b = BillingAdapter(owner, 8); val start = System.currentTimeMillis() - 250
        b.d(3, "slow", start); b.m(4, start)
        val (r1, r2) = owner.h.reports
        assertEquals(listOf(3, null, null, "slow", 4), listOf(r1[0], r1[2], r1[3], r1[4], r2[0]))
        assertTrue((r1[1] as Long) in 250..5000 && (r2[1] as Long) >= 250)
    }

    /**
     * get builds the event-store schema from the provided context, with the version in na.j_2.d
     * and the fixed database name.
     */
    @Test fun providesEventStoreSchema() {
        val s = BillingAdapter(nx.a_2 { ctx }, 9).get() as na.j_2
        assertEquals(listOf(na.j_2.d, ctx, "com.google.android.datatransport.events"), listOf(s.version, s.context, s.name))
    }

    /**
     * A tagged listen sends tag 7 and leaves the connection busy, and listening again untagged on
     * the same query throws AssertionError. With conn.p cleared, i sends nothing. Otherwise i
     * sends an "n" request that carries q and t only for a tagged listen, and the connection ends
     * idle with p empty.
     */
    @Test fun listensAndUnlistens() {
        val conn = tg.q_2().apply { connected = true }; val b = BillingAdapter(vg.n_2(conn), 10)
        val q = ah.h_2(vg.h_2(listOf("users", "1")), ah.h_2.Params(mapOf("l" to 5)))
        b.h(q, vg.e0_2(7), null, null)
        assertEquals(listOf(7L, false), listOf(conn.listensSent.single().d, conn.idle))
        assertThrows(AssertionError::class.java) { b.h(q, null, null, null) }
        conn.p.clear(); b.i(q)
        assertTrue(conn.requestsSent.isEmpty())
        b.h(q, vg.e0_2(7), null, null); b.i(q)
        b.h(q, null, null, null); b.i(q)
        assertEquals(listOf(listOf("n", mapOf("p" to "users/1", "q" to mapOf("l" to 5), "t" to 7L)), listOf("n", mapOf("p" to "users/1"))), conn.requestsSent.map { it.toList() })
        assertTrue(conn.idle && conn.p.isEmpty())
    }

    /**
     * A write of node at child b under a is filed under the joined path a/b. For the tracked
     * queries, o returns null and saves only entry 1, whose d was false, now with d true; entry 2,
     * already true, is not saved.
     */
    @Test fun visitsCompoundWriteAndCompletesTrackedQueries() {
        val node = dh.t_2(1)
        val w = BillingAdapter(vg.h_2(listOf("a")), 21).o(vg.h_2(listOf("b")), node, vg.b_2(emptyMap())) as vg.b_2
        assertEquals(mapOf(vg.h_2(listOf("a", "b")) to node), w.writes)
        val mgr = xg.d_2()
        assertNull(BillingAdapter(mgr, 12).o(null, mapOf(1L to xg.c_2(1, "q", 5, false, true), 2L to xg.c_2(2, "r", 6, true, false)), null))
        val saved = mgr.saved.values.single()
        assertEquals(listOf(1L, "q", 5L, true, true), listOf(saved.a, saved.b, saved.c, saved.d, saved.e))
    }

    /**
     * Four calls give four animation runs. Views with both positions, or laid out with no post
     * position, are moved, and an appearing view with no pre position is added at alpha 0. A view
     * flagged removed goes to the h list, and both disappearing views end up unscrapped and
     * animating.
     */
    @Test fun animatesAppearanceAndDisappearance() {
        val rv = RecyclerView(ctx); val b = BillingAdapter(rv, 13); val anim = rv.N0 as p5.h_2
        val moved = v0(View(ctx)); val added = v0(View(ctx)); val gone = v0(View(ctx).apply { layout(0, 0, 20, 20) }); val removed = v0(View(ctx))
        b.animateAppearance(moved, s3_2(0, 0), s3_2(10, 0)); b.animateAppearance(added, null, s3_2(0, 0))
        b.animateDisappearance(gone, s3_2(5, 5), null); removed.removed = true; b.animateDisappearance(removed, s3_2(0, 0), s3_2(9, 9))
        assertEquals(listOf(listOf(moved, gone), listOf(added), listOf(removed), 4), listOf(anim.moves, anim.i, anim.h, rv.animationRuns))
        assertEquals(listOf(0f, false, listOf(gone, removed), listOf(gone, removed)), listOf(added.a.alpha, moved.recyclable, rv.b.unscrapped, rv.animating))
    }

    /**
     * The enabled state takes the theme colour 0xFF112233, while any other state falls back to -1
     * (0xFFFFFFFF). Each animation call swaps in its own vector drawable and leaves it running.
     */
    @Test fun tintsAndAnimatesArrow() {
        val iv = AppCompatImageView(ctx); val b = BillingAdapter(iv, CFTheme("#FF112233"))
        assertEquals(0xFF112233.toInt(), iv.imageTintList!!.getColorForState(intArrayOf(android.R.attr.state_enabled), 0))
        assertEquals(-1, iv.imageTintList!!.getColorForState(intArrayOf(), 0))
        b.startShowUpAnimation(); assertEquals(R.drawable.cf_avd_up_to_down, shadowOf(iv.drawable).createdFromResId)
        b.startDownToUpAnimation(); assertEquals(R.drawable.cf_avd_down_to_up, shadowOf(iv.drawable).createdFromResId)
        assertTrue((iv.drawable as Animatable).isRunning)
    }

    /**
     * The non-object entry 3 is skipped, so events[1] is the empty object, whose name reads as "".
     * A null array gives an empty list.
     */
    @Test fun readsAnalyticsEvents() {
        val events = BillingAdapter(JSONArray("""[{"name":"open","params":{"a":1}}, 3, {}]""")).delegate as List<AnalyticsEvent>
        assertEquals(listOf("open", mapOf("a" to 1), ""), listOf(events[0].name, events[0].params, events[1].name))
        assertEquals(emptyList<Any>(), BillingAdapter(null as JSONArray?).delegate)
    }

    /**
     * zza must return the same array on every call. Its slots hold a pair of g, an object carrying
     * ctx, and g itself.
     */
    @Test fun buildsProviderGraph() {
        val g = g3.f_2(ctx); val root = BillingAdapter(g).delegate as te.c_2; val v = root.zza() as Array<*>
        assertSame(v, root.zza()); assertEquals(listOf(g, g), (v[0] as Array<*>).toList())
        assertSame(ctx, (v[1] as se.c_2).context); assertSame(g, v[2])
    }
}
