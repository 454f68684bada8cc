// Stand-in for the ads SDK's cached WebView user agent.
package ps;

public final class e_2 {
    private e_2() {}

    public static String q;
}
