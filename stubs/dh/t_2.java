// Stand-in for Firebase database's Node (a value).
package dh;

public class t_2 {
    public final Object value;

    public t_2(Object value) {
        this.value = value;
    }
}
