// Stand-in for Firebase Database's auth token provider interface.
package core;

public interface TokenProvider {
    void getToken(boolean forceRefresh, auth.TokenListener listener);
}
