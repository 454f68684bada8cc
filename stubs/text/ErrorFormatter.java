// Stand-in for Pigeon's error-details formatter: prefix + cause + separator + stack trace.
package text;

public final class ErrorFormatter {
    public static String format(String prefix, String separator, String trace, Throwable cause) {
        return prefix + cause + separator + trace;
    }
}
