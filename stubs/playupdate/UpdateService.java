// Stand-in for Play Core's in-app update service: records the packages asked to complete their update.
package playupdate;

import android.os.Handler;
import common.PlayLogger;
import java.util.ArrayList;
import java.util.List;

public class UpdateService {
    public static final PlayLogger logger = new PlayLogger("AppUpdateService");
    public final Connector connector;
    public final List<String> completed = new ArrayList<>();

    public UpdateService(Connector connector) { this.connector = connector; }

    public static class Connector {
        private final Handler handler;

        public Connector(Handler handler) { this.handler = handler; }

        public Handler handler() { return handler; }
    }
}
