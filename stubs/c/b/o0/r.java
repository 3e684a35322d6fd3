// Stand-in for the Facebook SDK's log-in result callback (obfuscated name): a log-in is cancelled, as there is no Facebook account here.
package c.b.o0;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import c.b.i;

public class r implements c.b.n0.e_2.Callback {

    private final i<w> callback;

    public r(u loginManager, i<w> callback) {
        this.callback = callback;
    }

    @Override
    public void a(int resultCode, Intent data) {
        new Handler(Looper.getMainLooper()).post(callback::c);
    }
}
