/*
 * Takes an Intent passed as a plain Object and starts it from SplashActivity for a result.
 */
package app.ui;

import android.content.Intent;

import c.c.b.b.n.f_2;

import us.teltera.bibletrivia.SplashActivity;

public class SplashActivityResultLauncher implements f_2 {

    public final SplashActivity activity;

    @Override
    public void a(Object o) {
        Intent intent = (Intent) o;
        // The result comes back to the activity's onActivityResult tagged with request code 5001.
        activity.startActivityForResult(intent, 5001);
    }

    public SplashActivityResultLauncher(SplashActivity activity) {
        this.activity = activity;
    }
}
