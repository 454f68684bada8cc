// Stand-in for the sign-in plugin's account.
package signin;

public final class GoogleAccount {
    public final String a, b, c, d, e, f, g;

    public GoogleAccount(String a, String b, String c, String d, String e, String f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
