/*
 * Closes the settings popup on SplashActivity by playing the click sound, starting the shared
 * fade-out animation on both the settings panel and its dim background, and then hiding both
 * views.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SplashActivity;

public class SplashSettingsCloseClickListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashSettingsCloseClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The sound plays only when pu2 has a sound pool and the cb_sound_onoff preference is on.
        pu2.playClick();
        activity.settingsLayout.startAnimation(activity.popupFadeOutAnim);
        activity.popupBackground.startAnimation(activity.popupFadeOutAnim);

        activity.settingsLayout.setVisibility(View.INVISIBLE);
        activity.popupBackground.setVisibility(View.INVISIBLE);
    }
}
