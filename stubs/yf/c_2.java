// Stand-in for an OpenTelemetry instrument value-type marker.
package yf;

public class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
