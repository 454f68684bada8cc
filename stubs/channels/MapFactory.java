// Stand-in for Flutter's standard method codec.
package channels;

public final class MapFactory {
    public static final MapFactory INSTANCE = new MapFactory();
}
