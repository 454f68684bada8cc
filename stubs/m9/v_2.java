// Stand-in for a success listener.
package m9;

public interface v_2 {
    void onSuccess(t_2 result);
}
