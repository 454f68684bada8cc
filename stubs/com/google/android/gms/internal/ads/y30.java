// Stand-in for the ads SDK's listener-notifying runnable.
package com.google.android.gms.internal.ads;

public final class y30 implements Runnable {
    private final o50 listener;
    private final int event;

    public y30(o50 listener, int event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void run() {
        listener.a = event;
    }
}
