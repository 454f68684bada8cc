// Stand-in for Cashfree's error response.
package com.cashfree.pg.core.api.utils;

public class CFErrorResponse {
    private final String code, message;

    public CFErrorResponse(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() { return code; }
    public String getMessage() { return message; }
}
