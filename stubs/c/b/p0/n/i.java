// Stand-in for Google Sign-In and Facebook share helpers that a shrinker merged into one class (obfuscated name).
package c.b.p0.n;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import c.b.k;
import c.b.p0.o.d_2;
import c.c.b.b.c.a.d.a_2;
import c.c.b.b.e.m.Status;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class i {

    /** The signed-in player, or null (see c.c.b.b.c.a.d.c.o.b). */
    public static GoogleSignInAccount K(Context context) {
        String name = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE)
                .getString("account", null);
        return name == null ? null : new GoogleSignInAccount(name);
    }

    /** The sign-in client. */
    public static a_2 I(Activity activity, GoogleSignInOptions options) {
        return new a_2(activity, options);
    }

    /** The exception of a failed status. */
    public static Exception H(Status status) {
        return new c.c.b.b.e.m.b_2(status);
    }

    public static void m(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    /** Checks share content. */
    public static class b_2 {
        public b_2(Object unused) {
        }
    }

    public static b_2 c_4;

    /** Logs how a share ended. */
    public static void e0(String outcome, String message) {
        Log.d("Share", outcome + ": " + message);
    }

    /** Checks content before it is shared: there must be some, and a link must be a web one. */
    public static void r0(d_2 content, b_2 validator) {
        if (content == null) {
            throw new k("There is no content to share.");
        }
        Uri link = content.d;
        if (link != null && !"http".equals(link.getScheme()) && !"https".equals(link.getScheme())) {
            throw new k("A shared link must be an http or https address.");
        }
    }

    /** Tells a share callback, posted, that sharing failed. */
    public static void R(c.b.i<?> callback, Exception error) {
        k facebookError = error instanceof k ? (k) error : new k(String.valueOf(error));
        new Handler(Looper.getMainLooper()).post(() -> callback.b(facebookError));
    }
}
