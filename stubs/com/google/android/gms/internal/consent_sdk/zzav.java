// Stand-in for the User Messaging Platform internal form factory: a(source), then c().a() gives the form to load.
package com.google.android.gms.internal.consent_sdk;

public class zzav {
    private zzbp source;

    public void a(zzbp source) {
        this.source = source;
    }

    /** The form builder. */
    public zzav c() {
        return this;
    }

    /** Builds the form. */
    public zzbp a() {
        return source;
    }
}
