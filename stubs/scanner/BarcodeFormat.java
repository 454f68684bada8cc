// Stand-in for the barcode format enum.
package scanner;

public enum BarcodeFormat {
    QR_CODE, EAN_13
}
