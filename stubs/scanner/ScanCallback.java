// Stand-in for the QR scanner's result callback.
package scanner;

import java.util.List;

public interface ScanCallback {
    void onRecognizeQR(ScanResult event);

    void onResultPoints(List<Object> resultPoints);
}
