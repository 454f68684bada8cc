// Stand-in for an SDP media description.
package rtsp;

public class MediaDescription {
    public final RtpMap rtpMap;

    public MediaDescription(RtpMap rtpMap) {
        this.rtpMap = rtpMap;
    }
}
