// Stand-in for the same point state under its second name; copies another state's coordinates.
package model;

import java.util.Arrays;

public class FieldState extends point.FieldState {
    public FieldState(point.FieldState other) {
        super(0);
        x = Arrays.copyOf(other.x, 10);
        y = Arrays.copyOf(other.y, 10);
        z = Arrays.copyOf(other.z, 10);
    }
}
