// Stand-in for Cashfree's image-cache write: stores the bytes and save time under the key.
package k8;

public class a_2 implements Runnable {
    public final c7.l a;
    public final String b;
    public final byte[] c;
    public final long d;
    public final int e;

    public a_2(c7.l a, String b, byte[] c, long d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public void run() {
        a.a.put(b, this);
    }
}
