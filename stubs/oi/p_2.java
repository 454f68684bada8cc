// Stand-in for a value supplier that may fail.
package oi;

public interface p_2 {
    Object a() throws Exception;
}
