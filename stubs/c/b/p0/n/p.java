// Stand-in for the Facebook SDK's share result callback (obfuscated name): tells the share callback, posted, how the share dialog ended.
package c.b.p0.n;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import c.b.i;
import c.b.k;
import c.b.p0.m;

public class p implements c.b.n0.e_2.Callback {

    private final i<m> callback;

    public p(int requestCode, i<m> callback) {
        this.callback = callback;
    }

    @Override
    public void a(int resultCode, Intent data) {
        Handler main = new Handler(Looper.getMainLooper());
        String error = data == null ? null : data.getStringExtra("error");
        if (error != null) {
            main.post(() -> callback.b(new k(error)));
        } else if (resultCode == Activity.RESULT_OK) {
            main.post(() -> callback.a(new m(null)));
        } else {
            main.post(callback::c);
        }
    }
}
