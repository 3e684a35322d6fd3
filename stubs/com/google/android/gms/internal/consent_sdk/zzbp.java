// Stand-in for the User Messaging Platform consent form: loading it always succeeds.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

public class zzbp {

    /** Loads the form and hands it to onLoaded, on the main thread. */
    public void a(zzbl onLoaded, zzbm onFailed) {
        new Handler(Looper.getMainLooper()).post(onLoaded::a);
    }
}
