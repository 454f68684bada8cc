// Stand-in for the identity-credential service proxy: records each transaction.
package oc;

import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;

public class b_2 implements d_2 {
    public final List<Parcel> sent = new ArrayList<>();
    public final List<Integer> codes = new ArrayList<>();

    public void d(Parcel data, int code) {
        sent.add(data);
        codes.add(code);
    }
}
