// Stand-in for a successful task result.
package m9;

public class t_2 {
}
