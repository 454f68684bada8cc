// Stand-in for the barcode rectangle detector: needs at least one set bit in the grid.
package detect;

import barcode.MissingPatternException;
import bits.BitGrid;

public class RectangleDetector {
    public RectangleDetector(BitGrid grid) throws MissingPatternException {
        for (int y = 0; y < grid.height; y++)
            for (int x = 0; x < grid.width; x++)
                if (grid.get(x, y)) return;
        throw new MissingPatternException();
    }
}
