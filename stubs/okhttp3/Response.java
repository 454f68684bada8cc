// Stand-in for OkHttp's Response: a status code and a body.
package okhttp3;

public class Response {
    private final int code;
    private final ResponseBody body;

    public Response(int code, ResponseBody body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() { return code; }

    public ResponseBody getBody() { return body; }
}
