// Stand-in for the ad client's flag registry.
package adclient;

public class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();
    public final FlagValues values = new FlagValues();
}
