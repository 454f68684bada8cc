// Stand-in for the ad service's client binder; records the calls it gets.
package com.google.android.gms.internal.ads;

import adservice.ServiceError;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class cv_2 {
    public final List<Object> calls = new ArrayList<>();

    public void G3(ServiceError error) throws RemoteException {
        calls.add("G3");
        calls.add(error);
    }

    public void N1(ParcelFileDescriptor pfd, fv_2 request) throws RemoteException {
        calls.add("N1");
        calls.add(pfd);
        calls.add(request);
    }

    public void O2(ParcelFileDescriptor pfd) throws RemoteException {
        calls.add("O2");
        calls.add(pfd);
    }
}
