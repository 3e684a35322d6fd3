// Stand-in for Google Sign-In's internal helper (obfuscated name): makes the sign-in intent and reads its result.
package c.c.b.b.c.a.d.c;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import c.c.b.b.c.a.d.b_2;
import c.c.b.b.e.m.Status;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class o {

    /** Logs the sign-in flow's steps. */
    public static class Logger {
        public void a(String message) {
            Log.d("GoogleSignIn", message);
        }
    }

    public static final Logger a = new Logger();

    /** Context of the sign-in flow started last and not yet answered. */
    private static Context flowContext;

    /** The sign-in intent; starting it starts a sign-in flow. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        flowContext = context.getApplicationContext();
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /**
     * The result of a sign-in flow. The sign-in screen puts the player's name under the extra
     * "googleSignInAccount" only when it comes back OK: that player is then signed in (kept in the
     * preferences "com.google.android.gms.signin", key "account"). Anything else is cancelled.
     */
    public static b_2 b(Intent data) {
        String name = data == null ? null : data.getStringExtra("googleSignInAccount");
        if (name == null || flowContext == null) {
            return new b_2(null, new Status(12501));
        }
        flowContext.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE).edit()
                .putString("account", name).apply();
        flowContext = null;
        return new b_2(new GoogleSignInAccount(name), new Status(0));
    }
}
