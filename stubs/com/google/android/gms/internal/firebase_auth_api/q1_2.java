// Stand-in for Firebase Auth's reCAPTCHA config response: the site-key resource path.
package com.google.android.gms.internal.firebase_auth_api;

public class q1_2 {
    public String a;

    public q1_2(String siteKeyPath) {
        a = siteKeyPath;
    }
}
