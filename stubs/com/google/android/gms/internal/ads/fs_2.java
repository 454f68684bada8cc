// Stand-in for the ads SDK's mediation adapter listener; records the calls it gets.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class fs_2 {
    public final List<Object> calls = new ArrayList<>();

    public void d3(Object errorInfo) throws RemoteException {
        calls.add(errorInfo);
    }

    public void l4(int code, String message) throws RemoteException {
        calls.add(code + ": " + message);
    }

    public void zzg(int code) throws RemoteException {
        calls.add(code);
    }
}
