// Stand-in for AndroidX credentials' GetCredentialUnsupportedException.
package androidx.credentials.exceptions;

public class GetCredentialUnsupportedException extends GetCredentialException {
    /**
     * Passes only the message, unlike AndroidX, which also sets a type string.
     */
    public GetCredentialUnsupportedException(String message) {
        super(message);
    }
}
