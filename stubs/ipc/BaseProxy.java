// Stand-in for a binder proxy: hands out parcels and records one-way transactions.
package ipc;

import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;

public class BaseProxy {
    public final List<Parcel> sent = new ArrayList<>();
    public final List<Integer> codes = new ArrayList<>();

    public Parcel obtainData() {
        return Parcel.obtain();
    }

    public void transactOneway(Parcel data, int code) throws android.os.RemoteException {
        sent.add(data);
        codes.add(code);
    }
}
