// Stand-in for the barcode reader's "pattern not found" error.
package barcode;

public class MissingPatternException extends Exception {
}
