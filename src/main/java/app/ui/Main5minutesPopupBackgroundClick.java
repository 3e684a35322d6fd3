/*
 * Same backdrop-tap behaviour as the main screen's listener, but for the five-minute activity: it
 * plays a click and shakes the visible popup with shakingExitDialogAnim.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.Main5minutesActivity;

public class Main5minutesPopupBackgroundClick implements View.OnClickListener {
    public final Main5minutesActivity activity;

    public Main5minutesPopupBackgroundClick(Main5minutesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();

        // The else-if chain shakes at most one layout, preferring extra life, then share, then the
        // exit dialog.
        if (activity.extraLifeLayout.getVisibility() == View.VISIBLE) {
            activity.extraLifeLayout.startAnimation(activity.shakingExitDialogAnim);
        } else if (activity.shareLayout.getVisibility() == View.VISIBLE) {
            activity.shareLayout.startAnimation(activity.shakingExitDialogAnim);
        } else if (activity.exitDialogLayout.getVisibility() == View.VISIBLE) {
            activity.exitDialogLayout.startAnimation(activity.shakingExitDialogAnim);
        }
    }
}
