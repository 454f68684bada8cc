// Stand-in for FirebaseFirestoreException.
package ph;

public class h0_2 extends Exception {
    public h0_2(String message) {
        super(message);
    }
}
