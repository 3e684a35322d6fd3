// Stand-in for Facebook SDK helpers that a shrinker merged into one class (obfuscated name).
package a.a.b.b;

import android.app.Activity;

import c.b.k;
import c.b.n0.m;
import c.b.o0.q;

public class a_2 {

    /** Attaches an error to a call: its activity brings the error back under "error". */
    public static void Q0(c.b.n0.a_2 call, k error) {
        call.b.putExtra("error", error.getMessage());
    }

    /** The log-in logger of an activity. */
    public static q a(Activity activity) {
        return new q();
    }

    /** Whether a native Facebook dialog can show a feature: no, there is no Facebook app to show it. */
    public static boolean h(m feature) {
        return false;
    }
}
