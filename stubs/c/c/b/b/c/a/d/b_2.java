// Stand-in for Google Sign-In's GoogleSignInResult (obfuscated name).
package c.c.b.b.c.a.d;

import c.c.b.b.e.m.Status;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Pairs a sign-in account with its status.
 */
public class b_2 {

    public final Status d;
    public final GoogleSignInAccount e;

    public b_2(GoogleSignInAccount account, Status status) {
        e = account;
        d = status;
    }
}
