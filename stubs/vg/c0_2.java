// Stand-in for Firebase database's ListenProvider.
package vg;

public interface c0_2 {
    void h(ah.h_2 query, e0_2 tag, l0_2 hashSource, l0_2 onComplete);

    void i(ah.h_2 query);
}
