// Stand-in for AndroidX credentials' GetCredentialException.
package androidx.credentials.exceptions;

public abstract class GetCredentialException extends Exception {
    public GetCredentialException(String message) {
        super(message);
    }
}
