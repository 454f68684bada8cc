// Stand-in for OkHttp's Call.
package okhttp3;

public interface Call {
}
