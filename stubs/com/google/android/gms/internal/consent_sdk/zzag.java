// Stand-in for the User Messaging Platform internal components: zzl gives the consent information (zzj), zzf the form loader (zzbn).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public class zzag {
    public final Provider zzl;
    public final Provider zzf;

    zzag(Context application) {
        zzap store = new zzap(application);
        zzbn forms = new zzbn();
        zzl = new Provider(new zzj(store, new zzu(store, forms), forms));
        zzf = new Provider(forms);
    }
}
