/*
 * Play button on the splash screen. After the click sound it opens the game-selection activity
 * through SplashActivity.openActivity. It then finishes the splash activity, so the splash
 * activity leaves the back stack.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SelectGameActivity;
import us.teltera.bibletrivia.SplashActivity;

public class SplashPlayClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashPlayClickListener(SplashActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        pu2.playClick();
        SplashActivity.openActivity(activity, SelectGameActivity.class);
        activity.finish();
    }
}
