/*
 * Answers a tap on the popup background by shaking whichever dialog is open instead of closing it.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.MainNoLivesActivity;

public class NoLivesPopupBackgroundClick implements View.OnClickListener {
    public final MainNoLivesActivity activity;

    public NoLivesPopupBackgroundClick(MainNoLivesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();

        // divineLayout is checked first, so when both dialogs are visible only divineLayout
        // shakes. When neither is visible, only the click sound plays.
        if (activity.divineLayout.getVisibility() == View.VISIBLE) {
            activity.divineLayout.startAnimation(activity.shakingExitDialogAnim);
        } else if (activity.exitDialogLayout.getVisibility() == View.VISIBLE) {
            activity.exitDialogLayout.startAnimation(activity.shakingExitDialogAnim);
        }
    }
}
