// Stand-in for Flutter's standard method codec.
package channels;

public class CallCodec {
    public static final CallCodec instance = new CallCodec();
}
