/*
 * Dismisses the registration form popup with the fade-and-hide steps used by the other splash
 * close listeners.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SplashActivity;

public class SplashRegisterCloseClickListener implements View.OnClickListener {

    public final SplashActivity activity;

    @Override
    public void onClick(View v) {
        pu2.playClick();
        activity.regFormLayout.startAnimation(activity.popupFadeOutAnim);
        activity.popupBackground.startAnimation(activity.popupFadeOutAnim);
        // INVISIBLE rather than GONE keeps the form's layout space, so the surrounding layout does
        // not shift.
        activity.regFormLayout.setVisibility(View.INVISIBLE);
        activity.popupBackground.setVisibility(View.INVISIBLE);
    }

    public SplashRegisterCloseClickListener(SplashActivity activity) {
        this.activity = activity;
    }
}
