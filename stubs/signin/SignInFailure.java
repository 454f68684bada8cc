// Stand-in for the sign-in plugin's failure result.
package signin;

public final class SignInFailure {
    public final SignInErrorCode code;
    public final String message;
    public final Object details;

    public SignInFailure(SignInErrorCode code, String message, Object details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
