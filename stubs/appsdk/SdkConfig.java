// Stand-in for an SDK configuration holding the app key and application context.
package appsdk;

import android.content.Context;

public final class SdkConfig {
    public static String appKey;
    public static Context applicationContext;

    public static String getAppKey() {
        return appKey;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
