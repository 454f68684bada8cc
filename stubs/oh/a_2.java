// Stand-in for a Firebase event.
package oh;

public class a_2 {
}
