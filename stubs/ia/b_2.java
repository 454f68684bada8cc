// Stand-in for a call-latency reporter interface.
package ia;

public interface b_2 {
    void d(int code, String message, long startMillis);

    void m(int code, long startMillis);
}
