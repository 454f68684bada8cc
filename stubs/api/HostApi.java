// Stand-in for a Pigeon host API: records the messenger and channel suffix it was set up with.
package api;

import messaging.Messenger;

public class HostApi {
    public static Messenger messenger;
    public static Object api;
    public static String channelSuffix;

    public static void setUp(Messenger binaryMessenger, Object hostApi, String suffix) {
        messenger = binaryMessenger;
        api = hostApi;
        channelSuffix = suffix;
    }
}
