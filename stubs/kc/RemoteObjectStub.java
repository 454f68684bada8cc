// Stand-in for an AIDL stub: the local object behind a binder, or a proxy for a remote one.
package kc;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RemoteObjectStub {
    public static RemoteObject asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface(RemoteObject.DESCRIPTOR);
        return local instanceof RemoteObject ? (RemoteObject) local : () -> binder;
    }
}
