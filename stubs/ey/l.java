// Stand-in for Kotlin's Function1.
package ey;

public interface l<P1, R> {
    R invoke(P1 p1);
}
