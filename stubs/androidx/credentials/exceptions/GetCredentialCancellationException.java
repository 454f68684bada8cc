// Stand-in for AndroidX credentials' GetCredentialCancellationException.
package androidx.credentials.exceptions;

public class GetCredentialCancellationException extends GetCredentialException {
    /**
     * Passes only the message, unlike AndroidX, which also gives the exception its type string.
     */
    public GetCredentialCancellationException(String message) {
        super(message);
    }
}
