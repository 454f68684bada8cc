// Stand-in for Pigeon's flutter error: code, message and details.
package errors;

public class ChannelException extends RuntimeException {
    public final String code;
    public final String errorMessage;
    public final Object details;

    public ChannelException(String code, String errorMessage, Object details) {
        super(errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
        this.details = details;
    }
}
