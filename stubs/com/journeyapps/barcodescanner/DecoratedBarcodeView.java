// Stand-in for the barcode scanner view holding its viewfinder.
package com.journeyapps.barcodescanner;

public class DecoratedBarcodeView {
    public final ViewfinderView b = new ViewfinderView();
}
