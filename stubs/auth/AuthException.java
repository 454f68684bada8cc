// Stand-in for Firebase Auth's exception.
package auth;

public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
