// Stand-in for a flag value supplier.
package flags;

public interface FlagSupplier {
    Object get();
}
