// Stand-in for Play Core's in-app update install state.
package com.google.android.play.core.install;

public class zza {
    public final int status;
    public final long bytesDownloaded;
    public final long totalBytes;
    public final int errorCode;
    public final String packageName;

    public zza(int status, long bytesDownloaded, long totalBytes, int errorCode, String packageName) {
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.errorCode = errorCode;
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "InstallState{status=" + status + ", bytesDownloaded=" + bytesDownloaded + ", totalBytes=" + totalBytes
                + ", errorCode=" + errorCode + ", packageName=" + packageName + "}";
    }
}
