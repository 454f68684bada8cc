// Stand-in for Firebase Auth's sign-in result.
package auth;

public interface AuthResult {
}
