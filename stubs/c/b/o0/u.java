// Stand-in for the Facebook SDK's LoginManager (obfuscated name).
package c.b.o0;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

public class u {

    /** Log-in behaviour, default audience and auth type of its requests. */
    public final String a_5 = "native_with_fallback";
    public final String b = "friends";
    public final String d = "rerequest";
    public final SharedPreferences c_4;

    private u() {
        c_4 = c.b.o.a().getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE);
    }

    /** The login manager; it keeps its state in preferences, so a new one serves each call. */
    public static u a() {
        return new u();
    }

    /** Whether a permission asks to publish or manage. */
    public static boolean b(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage"));
    }

    /** Logs how a log-in ended. */
    public void c(Activity activity, o.e_2.b_2 code, Map<String, String> extras, Exception error, boolean tried,
            o.d_2 request) {
        Log.w("LoginManager", "log-in " + code + ": " + error);
    }
}
