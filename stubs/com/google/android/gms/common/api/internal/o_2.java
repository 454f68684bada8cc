// Stand-in for Play services' RemoteCall: runs a call on a client and settles its result holder.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface o_2 {
    void accept(Object client, Object result) throws RemoteException;
}
