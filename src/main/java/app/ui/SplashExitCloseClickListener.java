/*
 * Closes the splash exit dialog without leaving the activity. It plays the click sound, starts the
 * shared fade-out on the dialog and popup background, then hides both.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SplashActivity;

public class SplashExitCloseClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    @Override
    public void onClick(View v) {
        pu2.playClick();
        // The fade starts before the hide, so the views fade out while already refusing taps.
        activity.exitDialogLayout.startAnimation(activity.popupFadeOutAnim);
        activity.popupBackground.startAnimation(activity.popupFadeOutAnim);
        // Both views share a single Animation instance. INVISIBLE, unlike GONE, keeps their layout
        // space.
        activity.exitDialogLayout.setVisibility(View.INVISIBLE);
        activity.popupBackground.setVisibility(View.INVISIBLE);
    }

    public SplashExitCloseClickListener(SplashActivity activity) {
        this.activity = activity;
    }
}
