// Stand-in for a Play services API exception.
package com.google.android.gms.common.api;

public class f_2 extends Exception {
}
