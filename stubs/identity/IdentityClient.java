// Stand-in for an app-identity service client: answers with the info the host (or a test) gave it.
package identity;

import android.content.Context;
import availability.ServiceAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class IdentityClient {
    public static Object info;
    public final Context context;
    public final ServiceAvailability availability;

    public IdentityClient(Context context, ServiceAvailability availability) {
        this.context = context;
        this.availability = availability;
    }

    public Task<Object> fetchInfo() {
        return Tasks.forResult(info);
    }
}
