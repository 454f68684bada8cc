// Stand-in for a barcode codeword cell.
package grid;

public class Cell {
    public final int row;
    public final int value;

    public Cell(int row, int value) {
        this.row = row;
        this.value = value;
    }
}
