// Stand-in for Play services' availability check: 0 ok, 1 missing, 2 update required.
package availability;

import android.content.Context;
import android.content.pm.PackageManager;

public class AvailabilityChecker {
    public int availabilityCode(Context context, int version) {
        try {
            long have = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
            // Never returns disabled (3) or invalid (9), which Play services also checks for.
            return have < version ? 2 : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
