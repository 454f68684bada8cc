// Stand-in for a load target.
package loading;

public class LoadTarget {
}
