// Stand-in for the sign-in plugin's result callback (receives a kotlin.Result).
package signin;

public interface SignInResultCallback {
    void invoke(Object result);
}
