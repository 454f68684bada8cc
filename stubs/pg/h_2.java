// Stand-in for a future task that completes with its callable's outcome.
package pg;

public class h_2 extends c0.h_2 {
}
