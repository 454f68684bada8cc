// Stand-in for a DI instance provider.
package provider;

public interface InstanceProvider {
    Object provide();
}
