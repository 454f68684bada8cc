// Stand-in for OpenTelemetry's SDK instrument builder: description d, unit e; builds a counter on its meter.
package yw;

public class m {
    private final String name;
    private final n_2 type;
    private final t_2 meter;
    public String d = "";
    public String e = "";

    public m(String name, n_2 type, int valueKind, t_2 meter) {
        this.name = name;
        this.type = type;
        this.meter = meter;
    }

    public Object a(yf.c_2 valueType) {
        q_2 counter = new q_2(name, d, e, type, valueType);
        meter.instruments.add(counter);
        return counter;
    }

    public String c(String builderName) {
        return builderName + "{descriptor=" + name + ", type=" + type + ", description=" + d + ", unit=" + e + "}";
    }
}
