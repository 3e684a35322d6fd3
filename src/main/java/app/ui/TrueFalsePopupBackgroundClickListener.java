/*
 * Handles taps on the dim popup background of TrueFalseActivity, playing the click sound and
 * shaking an open dialog instead of closing it.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.TrueFalseActivity;

/**
 * Shakes the first visible dialog in the order extra life, share, exit; nothing happens when none
 * is visible.
 */
public class TrueFalsePopupBackgroundClickListener implements View.OnClickListener {
    public final TrueFalseActivity activity;
    public TrueFalsePopupBackgroundClickListener(TrueFalseActivity a){
        activity = a;
    }
    @Override
    public void onClick(View view) {
        pu2.playClick();
        // Because this is an if-else chain, at most one dialog shakes per tap even when several
        // are visible; the order of the checks decides which.
        if (activity.extraLifeDialogLayout.getVisibility() == View.VISIBLE) {
            activity.extraLifeDialogLayout.startAnimation(activity.shakingExitAnim);
        }
        else if (activity.shareLayout.getVisibility() == View.VISIBLE) {
            activity.shareLayout.startAnimation(activity.shakingExitAnim);
        }
        else if (activity.exitDialog.getVisibility() == View.VISIBLE) {
            activity.exitDialog.startAnimation(activity.shakingExitAnim);
        }
    }
}
