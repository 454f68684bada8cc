// Stand-in for a value handed to a future-combining owner.
package ff;

public class c0_2 {
}
