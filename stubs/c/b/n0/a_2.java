// Stand-in for the Facebook SDK's AppCall (obfuscated name): the activity a dialog starts, and its request code.
package c.b.n0;

import android.content.Intent;

public class a_2 {

    private static a_2 pending;

    public Intent b;
    public final int c;

    public a_2(Intent intent, int requestCode) {
        b = intent;
        c = requestCode;
    }

    /** Records the call whose result is awaited. */
    public static void a(a_2 call) {
        pending = call;
    }
}
