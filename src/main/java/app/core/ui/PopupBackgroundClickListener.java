/*
 * Handles taps on the popup backdrop. Rather than closing anything, it plays a click and shakes
 * whichever popup is showing, using shakingExitAnim.
 */
package app.core.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.MainActivity;

public class PopupBackgroundClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(View v) {
        pu2.playClick();
        // Only the first visible layout is shaken, checked in the order extra life, share, exit
        // dialog; if none is visible, the tap only plays the click.
        if (activity.extraLifeLayout.getVisibility() == View.VISIBLE) {
            activity.extraLifeLayout.startAnimation(activity.shakingExitAnim);
        } else if (activity.shareLayout.getVisibility() == View.VISIBLE) {
            activity.shareLayout.startAnimation(activity.shakingExitAnim);
        } else if (activity.exitDialogLayout.getVisibility() == View.VISIBLE) {
            activity.exitDialogLayout.startAnimation(activity.shakingExitAnim);
        }
    }

    public PopupBackgroundClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
