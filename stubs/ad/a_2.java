// Stand-in for a Play services binder proxy: writes its token into a new parcel and records each transaction.
package ad;

import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private final String descriptor;
    public final List<Parcel> sent = new ArrayList<>();
    public final List<Integer> codes = new ArrayList<>();

    public a_2(String descriptor) {
        this.descriptor = descriptor;
    }

    public Parcel z0() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public void E0(Parcel data, int code) {
        sent.add(data);
        codes.add(code);
    }
}
