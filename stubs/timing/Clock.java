// Stand-in for a clock of the given kind.
package timing;

public class Clock {
    public Clock(int kind) {
    }
}
