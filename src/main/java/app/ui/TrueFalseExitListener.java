/*
 * Leaves TrueFalseActivity for SelectGameActivity. It first hides the exit dialog and its
 * background with the popupFadeOut animation, then starts the new screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SelectGameActivity;
import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseExitListener implements View.OnClickListener {
  public final TrueFalseActivity activity;

    public TrueFalseExitListener(TrueFalseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();

        activity.exitDialog.startAnimation(activity.popupFadeOut);
        activity.popupBackground.startAnimation(activity.popupFadeOut);
        activity.exitDialog.setVisibility(View.INVISIBLE);
        activity.popupBackground.setVisibility(View.INVISIBLE);

        Intent intent = new Intent(activity, SelectGameActivity.class);
        activity.startActivity(intent);
        // finish() takes this activity off the back stack, so pressing back on the game selection
        // screen does not return to this game.
        activity.finish();
    }
}
