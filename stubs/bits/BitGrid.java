// Stand-in for a 2D bit matrix; rows given as strings, 'X' = set.
package bits;

public class BitGrid {
    public final int width;
    public final int height;
    private final String[] rows;

    public BitGrid(String... rows) {
        this.rows = rows;
        height = rows.length;
        width = rows[0].length();
    }

    public boolean get(int x, int y) {
        return rows[y].charAt(x) == 'X';
    }
}
