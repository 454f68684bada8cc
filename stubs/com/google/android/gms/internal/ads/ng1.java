// Stand-in for the ads SDK's database work item.
package com.google.android.gms.internal.ads;

public interface ng1 {
    Object zza_4(Object database);
}
