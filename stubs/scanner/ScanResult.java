// Stand-in for a QR scanner result event.
package scanner;

public class ScanResult {
    public final ScanData data;

    public ScanResult(ScanData data) {
        this.data = data;
    }
}
