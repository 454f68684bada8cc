// Stand-in for Play Core's InstallException: an install error code.
package errors;

public class InstallErrorException extends Exception {
    public final int errorCode;

    public InstallErrorException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
