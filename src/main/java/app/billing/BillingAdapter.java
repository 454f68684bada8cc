/*
 * Implements many unrelated callback interfaces in one class: the constructor chooses an int kind
 * and fills the shared delegate field, and each method casts delegate to the one type it needs.
 * Only accept, o and toString switch on kind. Every other method works only when the delegate was
 * set up for it, and a mismatched call fails at the cast. Groups that share a delegate type
 * include the counter builder (a, e, build, buildCounter, toString), the oj.b_2 builder (k, n, p,
 * q, t), the p5.h0_2 layout helpers (f, j, l, r, s) and the RecyclerView animation hooks.
 */
package app.billing;

import a1.c1_2;
import a1.m2_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.hezarekala.com.R;

import com.cashfree.pg.core.api.CFTheme;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.internal.ads.ew0;
import com.google.android.gms.internal.ads.s3_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kd.b1_2;
import kd.d2_2;

import org.json.JSONArray;
import org.json.JSONObject;

import p5.d1_2;
import p5.v0;

import ph.o1_2;

/**
 * Multi-purpose callback; {@link #kind} selects which behaviour applies to {@link #delegate}.
 */
public class BillingAdapter implements ia.b_2, com.google.android.gms.common.api.internal.o_2, p3.d_2, d1_2, p.w_2,
        te.c_2, a1.c0_2, b1.q_2, yg.b_2, vg.c0_2, wd.a_2, xt.t_2, ew0, ev.m {
    public static BillingAdapter instance;
    /**
     * Fixed by each constructor and read only by the switches in accept, o and toString.
     */
    public final int kind;
    /**
     * Public and mutable; its runtime type depends on the constructor used, and the kind-only
     * constructor with a flag leaves it null.
     */
    public Object delegate;

    /**
     * The flag is ignored, and delegate stays null until someone assigns it directly.
     */
    public BillingAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Builds a chain of providers, each passed to te.b_2.a before the next one that depends on it
     * is built. baseProvider feeds dependentProvider, and dependentProvider and selfProvider then
     * feed mergedProvider.
     */
    public BillingAdapter(g3.f_2 contextHolder) {
        this.kind = 15;
        lb.k_2 holderProvider = new lb.k_2(contextHolder, 18);
        te.c_2 baseProvider = te.b_2.a(new b1_2(holderProvider, 19));
        te.c_2 dependentProvider = te.b_2.a(new pk.b_2(3, holderProvider, baseProvider));
        // This nested adapter holds holderProvider, so its zza builds an se.c_2 from the context
        // inside contextHolder.
        te.c_2 selfProvider = te.b_2.a(new BillingAdapter(holderProvider, 14));
        te.c_2 mergedProvider = te.b_2.a(new mu.i0_2(11, dependentProvider, selfProvider, holderProvider));
        this.delegate = te.b_2.a(new d2_2(mergedProvider, 18));
    }

    public BillingAdapter(AppCompatImageView imageView, CFTheme theme) {
        this.kind = 11;
        this.delegate = imageView;
        // Enabled state gets the theme's primary text colour, and any other state gets -1, the
        // ARGB int for opaque white. parseColor throws IllegalArgumentException on a colour string
        // it cannot parse.
        int[] colors = {Color.parseColor(theme.getPrimaryTextColor()), -1};
        imageView.setImageTintList(new ColorStateList(new int[][] {{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}}, colors));
    }

    public BillingAdapter(yw.t_2 meter, String name) {
        this.kind = 29;
        // The counter builder that the description and unit setters change and that build
        // completes.
        this.delegate = new yw.m(name, yw.n_2.COUNTER, 1, meter);
    }

    /**
     * A null array gives an empty list, and entries that are not JSON objects are skipped; for
     * [{..}, 5, null, {..}] the list gets two events.
     */
    public BillingAdapter(JSONArray array) {
        this.kind = 0;
        ArrayList events = new ArrayList();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    events.add(new AnalyticsEvent(object));
                }
            }
        }
        this.delegate = events;
    }

    public BillingAdapter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 26 starts the builder at radius 20 and opacity 0.7, which fall inside the ranges that n
     * and k enforce.
     */
    public BillingAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.delegate = new ModeHolder(6);
                return;
            case 26:
                {
                    oj.b_2 builder = new oj.b_2();
                    builder.b = 20;
                    builder.c = oj.d_2.k;
                    builder.d = 0.7;
                    this.delegate = builder;
                    return;
                }
            default:
                this.delegate = new AtomicLong();
                return;
        }
    }

    @Override
    public ev.m a(String description) {
        ((yw.m) this.delegate).d = description;
        return this;
    }

    @Override
    public void accept(Object client, Object result) {
        TaskCompletionSource source = (TaskCompletionSource) result;
        switch (this.kind) {
            case 2:
                {
                    GetCredentialRequest request = (GetCredentialRequest) this.delegate;
                    cc.f_2 clientBase = (oc.e_2) client;
                    oc.f_2 callback = new oc.f_2(1, source);
                    oc.d_2 service = (oc.d_2) clientBase.p();
                    com.google.android.gms.common.api.h_2 options = new com.google.android.gms.common.api.h_2(-1, -1, 0,
                            true);
                    com.google.android.gms.common.api.g_2 callOptions = new com.google.android.gms.common.api.g_2(options,
                            false);
                    callOptions.c = false;
                    oc.b_2 proxy = (oc.b_2) service;
                    Parcel parcel = Parcel.obtain();
                    // The remote side reads in this order: interface token, callback binder,
                    // request, then call options. Changing the write order would break the call.
                    parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
                    int ignored = yc.a_2.a;
                    parcel.writeStrongBinder(callback);
                    yc.a_2.b(parcel, request);
                    yc.a_2.b(parcel, callOptions);
                    proxy.d(parcel, 1);
                    return;
                }
            default:
                {
                    rc.a_2 request = (rc.a_2) this.delegate;
                    cc.f_2 clientBase = (rc.d_2) client;
                    rc.c_2 callback = new rc.c_2(0, request, source);
                    ad.a_2 proxy = (rc.q_2) clientBase.p();
                    com.google.android.gms.common.api.g_2 callOptions = rc.e_2.a();
                    String requestValue = request.l;
                    // The proxy supplies this parcel. Callback, request string and options are
                    // written in the order the other end expects.
                    Parcel parcel = proxy.z0();
                    int ignored = rc.l.a;
                    parcel.writeStrongBinder(callback);
                    parcel.writeString(requestValue);
                    rc.l.b(parcel, callOptions);
                    proxy.E0(parcel, 2);
                    return;
                }
        }
    }

    @Override
    public void b(p.l menu, boolean closing) {
        if (menu instanceof p.d0_2) {
            ((p.d0_2) menu).A.k().c(false);
        }
        p.w_2 callback = ((q.j_2) this.delegate).e;
        if (callback != null) {
            callback.b(menu, closing);
        }
    }

    @Override
    public ev.l build() {
        return buildCounter();
    }

    @Override
    public boolean c(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.delegate;
        boolean canSwipe = behavior.e(view);
        int rtl = 0;
        if (canSwipe) {
            WeakHashMap weakHashMap = c1_2.a;
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                rtl = 1;
            }
            int direction = behavior.e;
            // It moves left when direction is 0 in RTL or 1 in LTR, and right otherwise. For
            // example, width 300 with direction 0 in LTR gives +300.
            view.offsetLeftAndRight(direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            d2_2 listener = behavior.b;
            if (listener != null) {
                listener.M(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public void d(int code, String message, long startMillis) {
        long elapsed = System.currentTimeMillis() - startMillis;
        ((ya.e_2) this.delegate).h.e(code, elapsed, null, null, message);
    }

    @Override
    public ev.m e(String unit) {
        ((yw.m) this.delegate).e = unit;
        return this;
    }

    @Override
    public int f(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (p5.i0_2) view.getLayoutParams();
        return view.getTop() - ((p5.i0_2) view.getLayoutParams()).b.top - layoutParams.topMargin;
    }

    @Override
    public m2_2 g(View view, m2_2 incomingInsets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.delegate;
        WeakHashMap weakHashMap = c1_2.a;
        m2_2 insets = appBarLayout.getFitsSystemWindows() ? incomingInsets : null;
        // Redraw and relayout happen only when the stored insets actually change, which avoids a
        // layout pass on every dispatch.
        if (!Objects.equals(appBarLayout.g, insets)) {
            appBarLayout.g = insets;
            // Drawing stays enabled only while v is set and the top inset is positive.
            appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return incomingInsets;
    }

    @Override
    public Object get() {
        Context context = (Context) ((nx.a_2) this.delegate).get();
        return new na.j_2(na.j_2.d, context, "com.google.android.datatransport.events");
    }

    @Override
    public void h(ah.h_2 query, vg.e0_2 tag, vg.l0_2 hashSource, vg.l0_2 onComplete) {
        tg.q_2 connection = ((vg.n_2) this.delegate).c;
        ArrayList path = query.a_5.a();
        HashMap params = query.b.b();
        Long tagId = tag != null ? Long.valueOf(tag.a) : null;
        o1_2 listener = new o1_2();
        listener.b = this;
        listener.a_5 = onComplete;
        HashMap listens = connection.p;
        tg.p_2 querySpec = new tg.p_2(path, params);
        j8.a_2 logger = connection.y;
        if (logger.s()) {
            logger.i("Listening on " + querySpec, null);
        }
        // Guards the put below, since HashMap.put would otherwise silently replace an earlier
        // entry for an equal spec.
        r2.e_2.v("listen() called twice for same QuerySpec.", !listens.containsKey(querySpec));
        if (logger.s()) {
            logger.i("Adding listen query: " + querySpec, null);
        }
        tg.n_2 outstanding = new tg.n_2(listener, querySpec, tagId, hashSource);
        listens.put(querySpec, outstanding);
        // When a() is false the entry is only recorded in listens and is not sent now.
        if (connection.a()) {
            connection.l(outstanding);
        }
        connection.b();
    }

    @Override
    public void i(ah.h_2 query) {
        tg.q_2 connection = ((vg.n_2) this.delegate).c;
        ArrayList path = query.a_5.a();
        HashMap params = query.b.b();
        tg.p_2 querySpec = new tg.p_2(path, params);
        j8.a_2 logger = connection.y;
        if (logger.s()) {
            logger.i("unlistening on " + querySpec, null);
        }
        tg.n_2 outstanding = connection.f(querySpec);
        if (outstanding != null) {
            tg.p_2 spec = outstanding.b;
            if (connection.a()) {
                HashMap request = new HashMap<>();
                request.put("p", r2.e_2.y(spec.a));
                Long tagId = outstanding.d;
                if (tagId != null) {
                    request.put("q", spec.b);
                    request.put("t", tagId);
                }
                connection.o("n", false, request, null);
            }
        }
        connection.b();
    }

    @Override
    public int j() {
        return ((p5.h0_2) this.delegate).G();
    }

    @Override
    public void k(double opacity) {
        ((oj.b_2) this.delegate).d = opacity;
        if (!(0.0 <= opacity) || !(opacity <= 1.0)) {
            throw new IllegalArgumentException("Opacity must be in range [0, 1]");
        }
    }

    @Override
    public int l() {
        p5.h0_2 layoutManager = (p5.h0_2) this.delegate;
        // Subtracts D() from the manager's o field.
        return layoutManager.o - layoutManager.D();
    }

    @Override
    public void m(int code, long startMillis) {
        // Same elapsed-time calculation as d, reported without a message.
        long elapsed = System.currentTimeMillis() - startMillis;
        ((ya.e_2) this.delegate).h.b(code, elapsed);
    }

    @Override
    public void n(int radius) {
        ((oj.b_2) this.delegate).b = radius;
        if (10 > radius || radius >= 51) {
            throw new IllegalArgumentException("Radius not within bounds.");
        }
    }

    @Override
    public Object o(vg.h_2 path, Object node, Object accumulator) {
        switch (this.kind) {
            case 21:
                {
                    dh.t_2 childNode = (dh.t_2) node;
                    return ((vg.b_2) accumulator).a(((vg.h_2) this.delegate).d(path), childNode);
                }
            default:
                {
                    Map map = (Map) node;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        xg.c_2 value = (xg.c_2) entry.getValue();
                        if (!value.d) {
                            ((xg.d_2) this.delegate).f(new xg.c_2(value.a, value.b, value.c, true, value.e));
                        }
                    }
                    return null;
                }
        }
    }

    @Override
    public void p(ArrayList points) {
        oj.b_2 builder = (oj.b_2) this.delegate;
        builder.a = points;
        if (!(!builder.a.isEmpty())) {
            throw new IllegalArgumentException("No input points.");
        }
    }

    @Override
    public void q(a3.n_2 palette) {
        ((oj.b_2) this.delegate).c = palette;
    }

    @Override
    public View r(int index) {
        return ((p5.h0_2) this.delegate).u(index);
    }

    @Override
    public int s(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (p5.i0_2) view.getLayoutParams();
        return view.getBottom() + ((p5.i0_2) view.getLayoutParams()).b.bottom + layoutParams.bottomMargin;
    }

    @Override
    public void t(double value) {
        ((oj.b_2) this.delegate).e = value;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 29:
                return ((yw.m) this.delegate).c(getClass().getSimpleName());
            default:
                return super.toString();
        }
    }

    @Override
    public boolean u(p.l menu) {
        q.j_2 presenter = (q.j_2) this.delegate;
        if (menu == presenter.c) {
            return false;
        }
        ((p.d0_2) menu).B.getClass();
        p.w_2 callback = presenter.e;
        if (callback != null) {
            return callback.u(menu);
        }
        return false;
    }

    public yw.q_2 buildCounter() {
        // Passes a new yf.c_2(8) to the counter builder and casts the result.
        return (yw.q_2) ((yw.m) this.delegate).a(new yf.c_2(8));
    }

    /**
     * Assumes the loaded drawable implements Animatable, which the cast on the next line requires.
     */
    public void startShowUpAnimation() {
        AppCompatImageView imageView = (AppCompatImageView) this.delegate;
        imageView.setImageDrawable(f6.f_2.a(imageView.getContext(), R.drawable.cf_avd_up_to_down));
        ((Animatable) imageView.getDrawable()).start();
    }

    public void startDownToUpAnimation() {
        AppCompatImageView imageView = (AppCompatImageView) this.delegate;
        imageView.setImageDrawable(f6.f_2.a(imageView.getContext(), R.drawable.cf_avd_down_to_up));
        ((Animatable) imageView.getDrawable()).start();
    }

    /**
     * When there is prior info and the position changed, a move from the old to the new
     * coordinates is scheduled; for example, pre (0,0) and post (0,120) take the move branch.
     * Otherwise the view starts transparent and is queued in i to fade in. T() runs only when
     * something was scheduled.
     */
    public void animateAppearance(v0 holder, s3_2 preInfo, s3_2 postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        holder.o(false);
        p5.h_2 animator = (p5.h_2) recyclerView.N0;
        boolean scheduled;
        if (preInfo != null && (preInfo.b != postInfo.b || preInfo.c != postInfo.c)) {
            scheduled = animator.g(holder, preInfo.b, preInfo.c, postInfo.b, postInfo.c);
        } else {
            // No movement: fade the view in from transparent.
            animator.l(holder);
            holder.a.setAlpha(0.0f);
            animator.i.add(holder);
            scheduled = true;
        }
        if (scheduled) {
            recyclerView.T();
        }
    }

    public void animateDisappearance(v0 holder, s3_2 preInfo, s3_2 postInfo) {
        // Removes the holder from b and passes it to f before animating. The new position comes
        // from postInfo, or from the view's current left and top when postInfo is null.
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        recyclerView.b.j(holder);
        recyclerView.f(holder);
        holder.o(false);
        p5.h_2 animator = (p5.h_2) recyclerView.N0;
        int oldLeft = preInfo.b;
        int oldTop = preInfo.c;
        View itemView = holder.a;
        int newLeft = postInfo == null ? itemView.getLeft() : postInfo.b;
        int newTop = postInfo == null ? itemView.getTop() : postInfo.c;
        boolean scheduled;
        // With pre (0,100), null postInfo and the view at (0,40), the holder is not i() and the
        // position changed, so it moves from top 100 to 40. Otherwise it is queued in h.
        if (!holder.i() && (oldLeft != newLeft || oldTop != newTop)) {
            // Places the view at its new bounds with the same size before the move is scheduled
            // from the old coordinates.
            itemView.layout(newLeft, newTop, itemView.getWidth() + newLeft, itemView.getHeight() + newTop);
            scheduled = animator.g(holder, oldLeft, oldTop, newLeft, newTop);
        } else {
            animator.l(holder);
            animator.h.add(holder);
            scheduled = true;
        }
        if (scheduled) {
            recyclerView.T();
        }
    }

    @Override
    public Object zza() {
        Context context = ((g3.f_2) ((lb.k_2) this.delegate).b).a;
        return new se.c_2(context);
    }
}
