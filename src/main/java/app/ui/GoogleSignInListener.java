/*
 * Passes the signed-in GoogleSignInAccount to MainActivity, or clears its account client.
 */
package app.ui;

import c.c.b.b.n.d_2;
import c.c.b.b.n.h;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import us.teltera.bibletrivia.MainActivity;

public class GoogleSignInListener implements d_2<GoogleSignInAccount> {
    public final MainActivity activity;

    @Override
    public void a(h<GoogleSignInAccount> task) {
        // When task.l() is true, task.i() is handed to setupAccountClient; any other outcome sets
        // accountClient to null.
        if (task.l()) {
            MainActivity.setupAccountClient(activity, task.i());
        } else {
            activity.accountClient = null;
        }
    }

    public GoogleSignInListener(MainActivity activity) {
        this.activity = activity;
    }

}
