/*
 * Closes the free-coins popup on click: it plays a click, fades out the popup and its shared
 * background, and hides both.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SplashActivity;

public class SplashFreeCoinsCloseClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashFreeCoinsCloseClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();
        activity.freeCoinsLayout.startAnimation(activity.popupFadeOutAnim);
        activity.popupBackground.startAnimation(activity.popupFadeOutAnim);
        // INVISIBLE keeps the layout's space, unlike GONE.
        activity.freeCoinsLayout.setVisibility(View.INVISIBLE);
        activity.popupBackground.setVisibility(View.INVISIBLE);
    }
}
