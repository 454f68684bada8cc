// Stand-in for Remote Config's rollout assignment value.
package rollouts;

public record RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
}
