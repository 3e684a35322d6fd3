/*
 * Opens the settings popup on the splash screen, scaling it up over a fading-in background, and
 * sets the sound icon from the stored sound preference.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import c.c.b.b.j.a.pu2;

import app.util.AppUtils;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SplashActivity;

public class SplashSettingsClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    @Override
    public void onClick(View view) {
        pu2.playClick();
        // The popup and background get different animations, a scale-up for the panel and a
        // fade-in for the dimmed layer.
        activity.settingsLayout.startAnimation(activity.popupScaleUpAnim);
        activity.popupBackground.startAnimation(activity.fadeInAnim);
        activity.settingsLayout.setVisibility(View.VISIBLE);
        activity.popupBackground.setVisibility(View.VISIBLE);
        // The icon is re-read from the "cb_sound_onoff" preference on every open, so it matches
        // the stored value even if the setting changed elsewhere.
        if (AppUtils.getPreferenceBoolean(activity.appContext, "cb_sound_onoff")) {
            activity.soundIconView.setImageResource(R.drawable.settings_sound_on);
        } else {
            activity.soundIconView.setImageResource(R.drawable.settings_sound_off);
        }
    }

    public SplashSettingsClickListener(SplashActivity activity) {

        this.activity = activity;
    }
}
