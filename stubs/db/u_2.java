// Stand-in for the ads SDK's WorkManager utility service.
package db;

import android.os.RemoteException;

public interface u_2 {
    void zzf(kc.b_2 context) throws RemoteException;
}
