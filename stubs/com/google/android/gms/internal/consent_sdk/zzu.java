// Stand-in for the User Messaging Platform internal consent requester: zzd runs the update (a zzq) on the main thread.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class zzu {
    final zzap zza;
    final zzbn zzb;
    public final Executor zzd = task -> new Handler(Looper.getMainLooper()).post(task);

    zzu(zzap store, zzbn forms) {
        zza = store;
        zzb = forms;
    }
}
