// Stand-in for Play Games' Games entry point (obfuscated name): the clients of a signed-in player.
package c.c.b.b.i;

import android.content.Context;

import c.c.b.b.j.j.o;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class d_2 {

    /** The achievements client. */
    public static a_2 a(Context context, GoogleSignInAccount account) {
        return new o(context);
    }

    /** The games client. */
    public static e_2 b(Context context, GoogleSignInAccount account) {
        return new c.c.b.b.j.j.e_2();
    }
}
