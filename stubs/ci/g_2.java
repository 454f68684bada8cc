// Stand-in for callable functions' exception: a code and optional details.
package ci;

public class g_2 extends Exception {
    public final f_2 code;
    public final Object details;

    public g_2(String message, f_2 code, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    public g_2(String message, f_2 code, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.details = null;
    }
}
