// Stand-in for a payload receiver.
package vg;

public interface f0_2 {
    void h(Object payload);
}
