// Stand-in for an ads-internal query context (type only).
package com.google.android.gms.internal.ads;

public class s9_2 {
}
