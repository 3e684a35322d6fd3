// Stand-in for the User Messaging Platform consent update: it succeeds, consent is not required, and a form is made available.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.preference.PreferenceManager;

import c.c.b.c.c_2;
import c.c.b.c.d_2;

public class zzq implements Runnable {
    /** The default-preferences key telling ad code whether the GDPR applies. */
    private static final String GDPR_APPLIES = "IABTCF_gdprApplies";

    private final zzu requester;
    private final c_2.b_2 onSuccess;

    public zzq(zzu requester, Activity activity, d_2 params, c_2.b_2 onSuccess, c_2.a_2 onFailure) {
        this.requester = requester;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        zzap store = requester.zza;
        store.zzc.edit().putInt("consent_status", zzj.NOT_REQUIRED).apply();
        PreferenceManager.getDefaultSharedPreferences(store.zzb).edit().putInt(GDPR_APPLIES, 0).apply();
        store.zzd.add(GDPR_APPLIES);
        requester.zzb.zzc.set(new zzbp());
        onSuccess.a();
    }
}
