/*
 * Flips the stored "cb_sound_onoff" setting in the app's private preferences file and swaps the
 * settings icon to match the new state.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import c.c.b.b.j.a.pu2;

import app.util.AppUtils;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SplashActivity;

public class SoundToggleListener implements View.OnClickListener {
  public final SplashActivity activity;

    public SoundToggleListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();

        boolean isOn = AppUtils.getPreferenceBoolean(activity.appContext, "cb_sound_onoff");
        Context context = activity.appContext;
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("us.teltera.bibletrivia", Context.MODE_PRIVATE).edit();
            editor.putBoolean("cb_sound_onoff", !isOn);
            // commit() writes synchronously, so the new value is stored before onClick returns.
            editor.commit();
        }
        // The icon follows the old value inverted: if sound was on (isOn true), false has just
        // been stored and the off icon is shown; if it was off, true has been stored and the on
        // icon is shown.
        if (isOn) {
            activity.soundIconView.setImageResource(R.drawable.settings_sound_off);
        } else {
            activity.soundIconView.setImageResource(R.drawable.settings_sound_on);
        }
    }
}
