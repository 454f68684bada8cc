// Stand-in for the Facebook SDK's application context holder.
package sdk;

import android.content.Context;

public final class SdkContext {
    public static Context applicationContext;

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("The SDK has not been initialized");
        }
        return applicationContext;
    }
}
