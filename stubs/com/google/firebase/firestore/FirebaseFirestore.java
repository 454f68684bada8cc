// Stand-in for Firestore: its context b, database id c and persistence key d.
package com.google.firebase.firestore;

import android.content.Context;

public class FirebaseFirestore {
    public final Context b;
    public final String c, d;

    public FirebaseFirestore(Context b, String c, String d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
