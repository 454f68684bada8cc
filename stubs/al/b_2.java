// Stand-in for the barcode scanner's result.
package al;

public class b_2 {
}
