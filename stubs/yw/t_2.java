// Stand-in for OpenTelemetry's SDK meter: keeps the instruments built on it.
package yw;

import java.util.ArrayList;
import java.util.List;

public class t_2 {
    public final List<Object> instruments = new ArrayList<>();
}
