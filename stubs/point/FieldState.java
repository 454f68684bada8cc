// Stand-in for a curve point's coordinates x, y, z (10-limb field elements).
package point;

public class FieldState {
    public long[] x = new long[10];
    public long[] y = new long[10];
    public long[] z = new long[10];

    public FieldState(int kind) {
    }
}
