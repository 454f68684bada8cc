// Stand-in for a ticker of the given kind.
package ticks;

public class Ticker {
    public Ticker(int kind) {
    }
}
