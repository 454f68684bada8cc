// Stand-in for PhonePe's app-context holder: package name and signing certificate.
package px;

import android.content.Context;
import android.content.pm.PackageManager;

public final class f_2 {
    public static Context a;

    public static String g() {
        try {
            return a.getPackageManager().getPackageInfo(a.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toCharsString();
        } catch (Exception e) {
            return null;
        }
    }
}
