// Stand-in for the barcode viewfinder: the possible result points it shows.
package com.journeyapps.barcodescanner;

import java.util.ArrayList;
import java.util.List;

public class ViewfinderView {
    public final List<vj.p_2> g = new ArrayList<>();
}
