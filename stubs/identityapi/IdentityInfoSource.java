// Stand-in for the app-identity info source interface.
package identityapi;

import com.google.android.gms.tasks.Task;

public interface IdentityInfoSource {
    Task<?> fetchInfo();
}
