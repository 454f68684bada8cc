// Stand-in for the barcode scanner's result receiver.
package a2;

public interface a_2 {
    void j(al.b_2 result);
}
