// Stand-in for row bounds of a barcode column.
package grid;

public class Bounds {
    public int minRow;
    public int maxRow;

    public Bounds(int minRow, int maxRow) {
        this.minRow = minRow;
        this.maxRow = maxRow;
    }

    public Bounds(Bounds other) {
        this(other.minRow, other.maxRow);
    }
}
