// Stand-in for AndroidX GridLayout's spec helpers, backed by the platform GridLayout.
package androidx.gridlayout.widget;

public final class GridLayout {
    public static final android.widget.GridLayout.Alignment z = android.widget.GridLayout.FILL;

    public static android.widget.GridLayout.Spec l(int start, int size, android.widget.GridLayout.Alignment alignment, float weight) {
        return android.widget.GridLayout.spec(start, size, alignment, weight);
    }
}
