// Stand-in for a mutable pair holder.
package holder;

public class Holder {
    public Object first;
    public Object second;
}
