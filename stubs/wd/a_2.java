// Stand-in for an outside marker interface.
package wd;

public interface a_2 {
}
