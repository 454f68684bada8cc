// Stand-in for the Flutter QR scanner view with its channel.
package scanview;

public class ScannerView {
    public final ScanChannel channel = new ScanChannel();
}
