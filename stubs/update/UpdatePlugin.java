// Stand-in for the in-app update plugin: holds its update manager, if any.
package update;

import android.content.Context;
import playupdate.UpdateService;

public class UpdatePlugin {
    public final AppUpdateManager appUpdateManager;

    public UpdatePlugin(AppUpdateManager appUpdateManager) { this.appUpdateManager = appUpdateManager; }

    public static class AppUpdateManager {
        public final UpdateService service;
        public final Context context;

        public AppUpdateManager(UpdateService service, Context context) {
            this.service = service;
            this.context = context;
        }
    }
}
