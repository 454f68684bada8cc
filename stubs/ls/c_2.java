// Stand-in for the ads SDK's shared user-agent lock.
package ls;

public final class c_2 {
    private c_2() {}

    public static final zy.c_2 a = new zy.c_2();
}
