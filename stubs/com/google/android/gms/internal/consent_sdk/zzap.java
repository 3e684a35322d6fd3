// Stand-in for the User Messaging Platform internal consent store: the state in SharedPreferences.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class zzap {
    /** The application. */
    public final Context zzb;
    /** The stored consent state ("consent_status"). */
    public final SharedPreferences zzc;
    /** The keys written to the default shared preferences. */
    public final Set<String> zzd = new HashSet<>();

    zzap(Context application) {
        zzb = application;
        zzc = application.getSharedPreferences("consent_info", Context.MODE_PRIVATE);
    }
}
