// Stand-in for OpenTelemetry's LongCounterBuilder.
package ev;

public interface m {
    m a(String description);

    m e(String unit);

    l build();
}
