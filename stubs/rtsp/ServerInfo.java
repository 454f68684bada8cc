// Stand-in for the RTSP server's session timing info.
package rtsp;

public class ServerInfo {
}
