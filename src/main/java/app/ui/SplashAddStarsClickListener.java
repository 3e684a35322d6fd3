/*
 * Click handler for SplashActivity that calls pu2.playClick() and then
 * SplashActivity.openPlayStore with the activity.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SplashActivity;

public class SplashAddStarsClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashAddStarsClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();
        SplashActivity.openPlayStore(activity);
    }
}
