// Stand-in for kotlinx.coroutines' ClosedSendChannelException.
package com.google.android.gms.internal.ads;

public class ly1 extends IllegalStateException {
    public ly1(String message) { super(message); }
}
