// Stand-in for the heat-map tile provider's defaults.
package oj;

public final class d_2 {
    public static final a3.n_2 k = new a3.n_2(new int[] {0xFF66E100, 0xFFFF0000}, new float[] {0.2f, 1f});
}
