/*
 * Opens the top-list screen from the splash screen on click, playing the click sound first and
 * leaving the launch to SplashActivity.openActivity.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SplashActivity;
import us.teltera.bibletrivia.ToplistActivity;

public class SplashToplistClick implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashToplistClick(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();
        SplashActivity.openActivity(activity, ToplistActivity.class);
    }
}
