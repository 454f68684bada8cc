// Stand-in for a DI instance provider.
package di;

public interface InstanceSource {
    Object get();
}
