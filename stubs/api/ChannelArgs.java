// Stand-in for a Pigeon host-API argument object (type).
package api;

public class ChannelArgs {
}
