// Stand-in for the data sequence helpers.
package data;

public final class Sequences {
    public static Sequence copyOf(Sequence s) {
        return new Sequence(s);
    }
}
