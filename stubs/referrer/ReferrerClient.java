// Stand-in for the install-referrer service client: returns the details it was given, records endConnection.
package referrer;

import android.os.RemoteException;
import com.android.installreferrer.api.ReferrerDetails;

public class ReferrerClient {
    public final ReferrerDetails details;
    public boolean ended;

    public ReferrerClient(ReferrerDetails details) {
        this.details = details;
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (details == null) {
            throw new RemoteException("service not connected");
        }
        return details;
    }

    public void endConnection() {
        ended = true;
    }
}
