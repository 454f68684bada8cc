// Stand-in for a heat-map options builder interface.
package xt;

import java.util.ArrayList;

public interface t_2 {
    void k(double opacity);

    void n(int radius);

    void p(ArrayList points);

    void q(a3.n_2 gradient);

    void t(double maxIntensity);
}
