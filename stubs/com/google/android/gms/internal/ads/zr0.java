// Stand-in for an ads SDK runnable-style task.
package com.google.android.gms.internal.ads;

public interface zr0 {
    void zza();
}
