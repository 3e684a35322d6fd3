/*
 * Dismisses the exit dialog while staying on this screen: plays a click, fades out the dialog and
 * background, then hides both.
 */
package app.core.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.MainActivity;

public class ExitCloseClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(View v) {
        pu2.playClick();
        // Both views share one popupFadeOutAnim instance and are set INVISIBLE at once, during the
        // fade.
        activity.exitDialogLayout.startAnimation(activity.popupFadeOutAnim);
        activity.popupBackground.startAnimation(activity.popupFadeOutAnim);

        activity.exitDialogLayout.setVisibility(View.INVISIBLE);
        activity.popupBackground.setVisibility(View.INVISIBLE);
    }

    public ExitCloseClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
