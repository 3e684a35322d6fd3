// Stand-in for the User Messaging Platform internal error: a() makes the FormError.
package com.google.android.gms.internal.consent_sdk;

import c.c.b.c.e_2;

public class zzg {
    private final int code;
    private final String message;

    public zzg(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public e_2 a() {
        return new e_2(code, message);
    }
}
