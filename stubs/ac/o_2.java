// Stand-in for the ads SDK's ad error (code b, message c, domain d).
package ac;

public class o_2 {
    public final int b;
    public final Object c;
    public final Object d;

    public o_2(int code, String message, String domain) {
        b = code;
        c = message;
        d = domain;
    }

    public String q() {
        return "{ Code: " + b + ", Message: " + c + ", Domain: " + d + " }";
    }
}
