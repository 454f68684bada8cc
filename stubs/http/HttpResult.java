// Stand-in for an HTTP response with its body.
package http;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpResult {
    public final Response response;
    public final ResponseBody body;

    public HttpResult(Response response, ResponseBody body) {
        this.response = response;
        this.body = body;
    }
}
