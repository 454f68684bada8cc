// Stand-in for Material's SwipeDismissBehavior (swipe direction e, dismiss listener b).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int e;
    public kd.d2_2 b;

    public boolean e(View view) {
        return true;
    }
}
