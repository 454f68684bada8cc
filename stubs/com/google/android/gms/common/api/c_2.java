// Stand-in for a Play services API client with its minimum APK version.
package com.google.android.gms.common.api;

public class c_2 {
    private final int minApkVersion;

    public c_2(int minApkVersion) {
        this.minApkVersion = minApkVersion;
    }

    public int a() {
        return minApkVersion;
    }
}
