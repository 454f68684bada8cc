// Stand-in for Wire's mutable list of repeated field values.
package yr;

public class d_2<E> extends java.util.ArrayList<E> {
}
