// Stand-in for Play services' Status.
package com.google.android.gms.common.api;

public final class Status {
    public final String message;

    public Status(String message) {
        this.message = message;
    }
}
