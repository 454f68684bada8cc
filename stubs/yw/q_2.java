// Stand-in for OpenTelemetry's SDK long counter (its descriptor fields).
package yw;

public class q_2 implements ev.l {
    public final String name;
    public final String description;
    public final String unit;
    public final n_2 type;
    public final yf.c_2 valueType;

    public q_2(String name, String description, String unit, n_2 type, yf.c_2 valueType) {
        this.name = name;
        this.description = description;
        this.unit = unit;
        this.type = type;
        this.valueType = valueType;
    }
}
