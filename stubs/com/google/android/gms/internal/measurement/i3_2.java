// Stand-in for a measurement flag set.
package com.google.android.gms.internal.measurement;

public final class i3_2 {
}
