// Stand-in for the Facebook SDK's static log-in result callback (obfuscated name).
package c.b.o0;

import android.content.Intent;
import android.util.Log;

public class t implements c.b.n0.e_2.Callback {

    public t(u loginManager) {
    }

    /** A log-in result nobody waits for: there is no Facebook account here, so it is cancelled. */
    @Override
    public void a(int resultCode, Intent data) {
        Log.d("LoginManager", "log-in cancelled");
    }
}
