// Stand-in for callable functions' HTTP status to error code mapping.
package ei;

import ci.f_2;

public final class e_2 {
    public static f_2 i(int status) {
        // Any 2xx is OK here; Firebase Functions maps only 200 to OK.
        if (status >= 200 && status < 300) return f_2.OK;
        switch (status) {
            case 400: return f_2.INVALID_ARGUMENT;
            case 401: return f_2.UNAUTHENTICATED;
            case 403: return f_2.PERMISSION_DENIED;
            case 404: return f_2.NOT_FOUND;
            case 409: return f_2.ABORTED;
            case 429: return f_2.RESOURCE_EXHAUSTED;
            case 499: return f_2.CANCELLED;
            case 500: return f_2.INTERNAL;
            case 501: return f_2.UNIMPLEMENTED;
            case 503: return f_2.UNAVAILABLE;
            case 504: return f_2.DEADLINE_EXCEEDED;
            default: return f_2.UNKNOWN;
        }
    }
}
