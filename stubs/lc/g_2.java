// Stand-in for Firebase auth's error-message to Status converter.
package lc;

import com.google.android.gms.common.api.Status;

public final class g_2 {
    public static Status M(String message) {
        return new Status(message);
    }
}
