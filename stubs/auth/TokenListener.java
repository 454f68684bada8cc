// Stand-in for Firebase's auth token listener.
package auth;

public interface TokenListener {
    void onToken(String token);
}
