// Stand-in for the measurement feature-flag registry.
package flags;

import com.google.android.gms.internal.measurement.d3_2;

public final class FeatureFlags {
    public static final d3_2 registered = d3_2.a;
}
