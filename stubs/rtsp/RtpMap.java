// Stand-in for an SDP rtpmap attribute.
package rtsp;

public class RtpMap {
    public final String encoding;

    public RtpMap(String encoding) {
        this.encoding = encoding;
    }
}
