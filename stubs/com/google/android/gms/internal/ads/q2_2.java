// Stand-in for a media extractor made by an optional extension.
package com.google.android.gms.internal.ads;

public interface q2_2 {
}
