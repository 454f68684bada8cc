// Stand-in for AndroidX credentials' GetCredentialInterruptedException.
package androidx.credentials.exceptions;

public class GetCredentialInterruptedException extends GetCredentialException {
    /**
     * Passes only the message, unlike AndroidX, which also sets a type string.
     */
    public GetCredentialInterruptedException(String message) {
        super(message);
    }
}
