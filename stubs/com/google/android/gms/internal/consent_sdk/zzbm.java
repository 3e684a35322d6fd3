// Stand-in for the User Messaging Platform form-load failure listener.
package com.google.android.gms.internal.consent_sdk;

import c.c.b.c.b_2;

public class zzbm {
    /** The dismissed listener that gets the error. */
    public final b_2.a_2 zza;

    public zzbm(b_2.a_2 listener) {
        zza = listener;
    }
}
