// Stand-in for Google Sign-In's GoogleSignInClient (obfuscated name).
package c.c.b.b.c.a.d;

import android.content.Context;

import c.b.p0.n.i;
import c.c.b.b.e.m.Status;
import c.c.b.b.e.m.c_2;
import c.c.b.b.n.e0;
import c.c.b.b.n.h;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a_2 extends c_2 {

    public a_2(Context context, GoogleSignInOptions options) {
        super(context, options);
    }

    /** The sign-in implementation: 4, whose sign-in intent is used as it is. */
    public int f() {
        return 4;
    }

    /** Silent sign-in: the signed-in account, or fails with status 4 (sign-in required). */
    public h<GoogleSignInAccount> e() {
        GoogleSignInAccount account = i.K(a);
        if (account == null) {
            return new e0<>(null, new c.c.b.b.e.m.b_2(new Status(4)));
        }
        return new e0<>(account, null);
    }
}
