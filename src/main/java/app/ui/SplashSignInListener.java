/*
 * Receives the result of a task carrying a GoogleSignInAccount. When task.l() is true, the value
 * from task.i() is cast and stored through SplashActivity.setSignInAccount; otherwise
 * SplashActivity.signInFailedFromActivity is called with the same activity.
 */
package app.ui;

import c.c.b.b.n.d_2;
import c.c.b.b.n.h;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import us.teltera.bibletrivia.SplashActivity;

/**
 * Google login sonucunu dinleyen callback sınıfı
 */
public class SplashSignInListener implements d_2<GoogleSignInAccount> {

    public final SplashActivity activity;

    public SplashSignInListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h<GoogleSignInAccount> task) {
        if (task.l()) {
            GoogleSignInAccount account = (GoogleSignInAccount) task.i();
			SplashActivity.setSignInAccount(activity, account);
        } else {
        	SplashActivity.signInFailedFromActivity(activity);
        }
    }
}
