// Stand-in for Firebase auth's IDP sign-in activity.
package com.google.firebase.auth.internal;

import android.app.Activity;

public class GenericIdpActivity extends Activity {
    public static final Object c = new Object();

    public void v() {
        finish();
    }
}
