// Stand-in for a User Messaging Platform internal provider: a() hands out the object it holds.
package com.google.android.gms.internal.consent_sdk;

public class Provider {
    private final Object value;

    Provider(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
