// Stand-in for the ads SDK's exception-to-error mapper.
package com.google.android.gms.internal.ads;

import adservice.ServiceError;
import java.io.IOException;

public class go1 {
    private static final String[] MESSAGES = {"Internal error.", "Invalid request.", "Network error."};

    public static ServiceError i(Throwable t) {
        int code = t instanceof IllegalArgumentException ? 1 : t instanceof IOException ? 2 : 0;
        return new ServiceError(MESSAGES[code], code);
    }

    public static boolean l(String message) {
        return message == null || message.isEmpty();
    }
}
