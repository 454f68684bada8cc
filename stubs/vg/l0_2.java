// Stand-in for Firebase database's listen hash provider / completion callback.
package vg;

public interface l0_2 {
}
