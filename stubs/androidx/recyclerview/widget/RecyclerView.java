// Stand-in for AndroidX's RecyclerView: item animator N0, recycler b, animating views, animation runs.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import p5.v0;

public class RecyclerView extends ViewGroup {
    public static class Recycler {
        public final List<v0> unscrapped = new ArrayList<>();

        public void j(v0 holder) {
            unscrapped.add(holder);
        }
    }

    public Object N0 = new p5.h_2();
    public final Recycler b = new Recycler();
    public final List<v0> animating = new ArrayList<>();
    public int animationRuns;

    public RecyclerView(Context context) {
        super(context);
    }

    public void f(v0 holder) {
        if (!animating.contains(holder)) animating.add(holder);
    }

    public void T() {
        animationRuns++;
    }

    /**
     * Lays out nothing, unlike RecyclerView, which positions children through its layout manager.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
