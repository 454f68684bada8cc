// Stand-in for OpenTelemetry's InstrumentType.
package yw;

public enum n_2 {
    COUNTER
}
