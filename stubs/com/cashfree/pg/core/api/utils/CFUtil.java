// Stand-in for Cashfree's response helpers.
package com.cashfree.pg.core.api.utils;

import java.util.Map;
import org.json.JSONObject;

public final class CFUtil {
    public static JSONObject getFailedResponse(String message) {
        return new JSONObject(Map.of("status", "FAILED", "code", "request_failed", "message", message));
    }

    public static JSONObject getExpiredResponse() {
        return new JSONObject(Map.of("status", "FAILED", "code", "order_expired", "message", "Order has expired"));
    }

    public static CFErrorResponse getResponseFromError(JSONObject error) {
        return new CFErrorResponse(error.optString("code"), error.optString("message"));
    }
}
