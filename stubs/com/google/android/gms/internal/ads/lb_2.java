// Stand-in for the Volley cache-directory supplier.
package com.google.android.gms.internal.ads;

import java.io.File;

public interface lb_2 {
    File zza_4();
}
