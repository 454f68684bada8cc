// Stand-in for Firebase database's tree visitor.
package yg;

public interface b_2 {
    Object o(vg.h_2 path, Object node, Object accumulator);
}
