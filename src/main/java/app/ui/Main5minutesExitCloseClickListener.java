/*
 * Closes the exit dialog on the 5-minutes screen by fading out the dialog and its dimmed
 * background and then hiding both.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.Main5minutesActivity;

public class Main5minutesExitCloseClickListener implements View.OnClickListener {
    public final Main5minutesActivity activity;

    @Override
    public void onClick(View view) {
        pu2.playClick();
        // One animation instance drives both views so they fade together; the fade still plays
        // after they are set INVISIBLE, because a view with a running animation keeps being drawn.
        activity.exitDialogLayout.startAnimation(activity.popupFadeOutAnim);
        activity.popupBgLayout.startAnimation(activity.popupFadeOutAnim);
        activity.exitDialogLayout.setVisibility(View.INVISIBLE);
        activity.popupBgLayout.setVisibility(View.INVISIBLE);
    }

    public Main5minutesExitCloseClickListener(Main5minutesActivity activity) {

        this.activity = activity;
    }
}
