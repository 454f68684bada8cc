// Stand-in for an outcome value passed to a callback.
package e1;

public class m {
}
