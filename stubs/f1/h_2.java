// Stand-in for an outcome value passed to a callback.
package f1;

public class h_2 {
}
