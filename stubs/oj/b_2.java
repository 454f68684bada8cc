// Stand-in for the heat-map tile provider's options.
package oj;

import java.util.ArrayList;

public class b_2 {
    public ArrayList a;
    public int b;
    public a3.n_2 c;
    public double d;
    public double e;
}
