// Stand-in for the Google ID token credential.
package qd;

import android.net.Uri;

public class c_2 {
    public String c, d, e, f, i, h;
    public Uri g;
}
