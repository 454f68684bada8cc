// Stand-in for measurement feature flag names.
package measurement;

public final class FeatureFlags {
    public static final String TRIGGER_NOTIFICATIONS = "trigger_notifications";
}
