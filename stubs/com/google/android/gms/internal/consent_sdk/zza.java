// Stand-in for the User Messaging Platform internal entry point: one zzag per application.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public class zza {
    private static Context application;
    private static zzag components;

    /** The components (a zzag) of the application of this context. */
    public static synchronized Object a(Context context) {
        Context app = context.getApplicationContext();
        if (components == null || application != app) {
            application = app;
            components = new zzag(app);
        }
        return components;
    }
}
