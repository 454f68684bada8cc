// Stand-in for a Firestore snapshot listener holding its event-sink holder b.
package ph;

public class o0 {
    public final Holder b;

    public o0(Object sink) {
        b = new Holder(sink);
    }

    public static class Holder {
        public final Object b;

        Holder(Object b) {
            this.b = b;
        }
    }
}
