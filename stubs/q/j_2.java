// Stand-in for AppCompat's menu presenter (its callback e and menu c).
package q;

public class j_2 {
    public p.w_2 e;
    public p.l c;
}
