// Stand-in for the identity-credential service interface.
package oc;

public interface d_2 {
}
