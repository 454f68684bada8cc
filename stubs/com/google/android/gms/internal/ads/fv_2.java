// Stand-in for the ads SDK's ad request data.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class fv_2 {
    public Bundle m;
}
