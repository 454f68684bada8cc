// Stand-in for OkHttp's Handshake: peer certificates computed lazily by a function.
package okhttp3;

import kotlin.jvm.functions.Function0;

public class Handshake {
    private final Function0<?> peerCertificates;

    public Handshake(Function0<?> peerCertificates) { this.peerCertificates = peerCertificates; }

    public Object peerCertificates() { return a(peerCertificates); }

    public static Object a(Function0<?> fn) { return fn.invoke(); }
}
