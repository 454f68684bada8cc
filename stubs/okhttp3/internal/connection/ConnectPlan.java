// Stand-in for OkHttp's ConnectPlan: reads the certificates of a handshake.
package okhttp3.internal.connection;

import okhttp3.Handshake;

public final class ConnectPlan {
    private ConnectPlan() {}

    public static Object b(Handshake handshake) { return handshake.peerCertificates(); }
}
