// Stand-in for the User Messaging Platform ConsentInformation: ads may be requested once the stored status says consent is not required.
package com.google.android.gms.internal.consent_sdk;

import c.c.b.c.c_2;
import c.c.b.c.d_2;

public class zzj implements c_2 {
    /** Stored "consent_status" meaning consent is not required. */
    static final int NOT_REQUIRED = 1;

    public final zzap zza;
    public final zzu zzb;
    public final zzbn zzc;
    /** Lock of zzf. */
    public final Object zzd = new Object();
    /** An update was requested. */
    public boolean zzf;
    /** The parameters of the last update. */
    public d_2 zzh;

    zzj(zzap store, zzu requester, zzbn forms) {
        zza = store;
        zzb = requester;
        zzc = forms;
    }

    /** Whether ads may be requested. */
    public boolean a() {
        return zza.zzc.getInt("consent_status", 0) == NOT_REQUIRED;
    }
}
