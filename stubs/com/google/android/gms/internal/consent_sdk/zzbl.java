// Stand-in for the User Messaging Platform form-loaded listener: shows the form, which is dismissed with no error.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import c.c.b.c.b_2;

public class zzbl {
    private final b_2.a_2 listener;

    public zzbl(Activity activity, b_2.a_2 listener) {
        this.listener = listener;
    }

    /** The form was loaded: it is shown and dismissed. */
    public void a() {
        listener.a(null);
    }
}
