// Stand-in for a registrable component (type).
package registrar;

public interface Registrable {
}
