// Stand-in for an AIDL remote interface.
package kc;

import android.os.IInterface;

public interface RemoteObject extends IInterface {
    String DESCRIPTOR = "kc.RemoteObject";
}
