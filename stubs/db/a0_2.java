// Stand-in for Play billing's Purchase: its order id b.
package db;

public class a0_2 {
    public final String b;

    public a0_2(String b) {
        this.b = b;
    }
}
