// Stand-in for Play services' object wrapper.
package kc;

public final class b_2 {
    public final Object a;

    public b_2(Object value) {
        a = value;
    }
}
