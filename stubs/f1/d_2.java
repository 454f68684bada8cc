// Stand-in for an outcome value passed to a callback.
package f1;

public class d_2 {
}
