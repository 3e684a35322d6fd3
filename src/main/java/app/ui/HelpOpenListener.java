/*
 * Click handler on the splash screen that opens HelpActivity and then closes the splash activity.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.HelpActivity;
import us.teltera.bibletrivia.SplashActivity;

public class HelpOpenListener implements View.OnClickListener {

    public final SplashActivity activity;

    @Override
    public void onClick(View v) {
        pu2.playClick();
        SplashActivity.openActivity(activity, HelpActivity.class);
        // finish() removes the splash screen, so Back from help does not return to it.
        activity.finish();
    }

    public HelpOpenListener(SplashActivity activity) {
        this.activity = activity;
    }
}
