/*
 * Closes the exit dialog so the player can keep playing. Both the dialog and its dimmed background
 * fade out and are hidden. The game state is left as it was.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.TrueFalseActivity;

/**
 * Closes the exit dialog and stays in the game (the dialog's close button).
 */
public class TrueFalseHideClickListener implements View.OnClickListener {
    public final TrueFalseActivity activity;

    public TrueFalseHideClickListener(TrueFalseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        pu2.playClick();
        activity.exitDialog.startAnimation(activity.popupFadeOut);
        activity.popupBackground.startAnimation(activity.popupFadeOut);
        // Hiding the views after starting the fade keeps them invisible once the animation
        // finishes.
        activity.exitDialog.setVisibility(View.INVISIBLE);
        activity.popupBackground.setVisibility(View.INVISIBLE);
    }
}
