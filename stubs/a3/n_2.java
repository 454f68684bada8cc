// Stand-in for the heat-map Gradient (colours at start points).
package a3;

public class n_2 {
    public final int[] colors;
    public final float[] startPoints;

    public n_2(int[] colors, float[] startPoints) {
        this.colors = colors;
        this.startPoints = startPoints;
    }
}
