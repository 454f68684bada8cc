// Stand-in for the barcode scanner's result point.
package vj;

public class p_2 {
}
