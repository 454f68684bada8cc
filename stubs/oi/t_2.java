// Stand-in for Firebase's RemoteMessage: its fields in a Bundle.
package oi;

import android.os.Bundle;

public class t_2 {
    public final Bundle a;

    public t_2(Bundle a) { this.a = a; }
}
