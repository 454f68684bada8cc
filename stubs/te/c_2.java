// Stand-in for a dependency-injection provider.
package te;

public interface c_2 {
    Object zza();
}
