// Stand-in for the Google Mobile Ads flag registry (obfuscated name).
package c.c.b.b.j.a;

import android.content.Context;

public class fo {
    /** Flag: start-up may run off the calling thread (off). */
    public static final tp J8 = new tp(false);

    /** Loads the flags: they keep their values. */
    public static void a(Context context) {
    }
}
