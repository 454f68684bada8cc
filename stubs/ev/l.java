// Stand-in for OpenTelemetry's LongCounter.
package ev;

public interface l {
}
