// Stand-in for Google Sign-In's GoogleSignInAccount: the local player who signed in.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String name;

    public GoogleSignInAccount(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
