// Stand-in for decoded barcode data.
package scanner;

public class ScanData {
    public final BarcodeFormat format;
    public final String text;
    public final byte[] rawBytes;

    public ScanData(BarcodeFormat format, String text, byte[] rawBytes) {
        this.format = format;
        this.text = text;
        this.rawBytes = rawBytes;
    }
}
