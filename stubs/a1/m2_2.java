// Stand-in for AndroidX's WindowInsetsCompat (system-window top inset only).
package a1;

public final class m2_2 {
    public final int top;

    public m2_2(int top) {
        this.top = top;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof m2_2 && ((m2_2) o).top == top;
    }

    @Override
    public int hashCode() {
        return top;
    }
}
