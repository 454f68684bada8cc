// Stand-in for RecyclerView's ViewHolder.
package p5;

import android.view.View;

public class v0 {
    public final View a;
    public boolean recyclable = true;
    public boolean removed;

    public v0(View a) {
        this.a = a;
    }

    /**
     * Sets the flag directly, unlike RecyclerView's setIsRecyclable, which keeps a count of nested
     * calls.
     */
    public void o(boolean recyclable) {
        this.recyclable = recyclable;
    }

    public boolean i() {
        return removed;
    }
}
