// Stand-in for Material's AppBarLayout (last insets g, status-bar foreground v); counts layout requests.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public a1.m2_2 g;
    public Drawable v;
    public int layoutRequests;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return g != null ? g.top : 0;
    }

    @Override
    public void requestLayout() {
        layoutRequests++;
        super.requestLayout();
    }
}
