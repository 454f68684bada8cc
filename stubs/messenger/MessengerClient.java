// Stand-in for the messaging client (request counter).
package messenger;

public class MessengerClient {
    public static int counter;
}
