// Stand-in for the User Messaging Platform internal form loader: zzc holds the available form, zza gives the form factory (zzav).
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.atomic.AtomicReference;

public class zzbn {
    public final AtomicReference<zzbp> zzc = new AtomicReference<>();
    public final Provider zza = new Provider(new zzav());
}
