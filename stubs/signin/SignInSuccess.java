// Stand-in for the sign-in plugin's success result.
package signin;

public final class SignInSuccess {
    public final GoogleAccount account;

    public SignInSuccess(GoogleAccount account) {
        this.account = account;
    }
}
