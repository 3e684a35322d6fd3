/*
 * Handles the confirm button of the exit dialog. It plays the click sound, fades out and hides the
 * dialog and its background, then opens SelectGameActivity and finishes MainActivity.
 */
package app.core.ui;

import android.content.Intent;
import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.SelectGameActivity;

public class ExitYesClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public void onClick(View view) {
        pu2.playClick();
        activity.exitDialogLayout.startAnimation(activity.popupFadeOutAnim);
        activity.popupBackground.startAnimation(activity.popupFadeOutAnim);
        // Hiding right after starting the fade still lets the fade play, because a view with an
        // active animation is drawn. The views then stay hidden once the fade ends.
        activity.exitDialogLayout.setVisibility(View.INVISIBLE);
        activity.popupBackground.setVisibility(View.INVISIBLE);

        Intent gameScreenIntent = new Intent(activity, SelectGameActivity.class);
        activity.startActivity(gameScreenIntent);
        // finish removes MainActivity, so Back from the game selection screen does not return to
        // this game.
        activity.finish();
    }

    public ExitYesClickListener(MainActivity activity) {

        this.activity = activity;
    }
}
