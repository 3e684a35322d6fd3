/*
 * Back button handler for the five-minute game. It plays the click sound, then fades out and hides
 * the exit dialog and its dimmed background. It then starts the game-selection screen and finishes
 * this activity, so it leaves the back stack.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.SelectGameActivity;

public class Main5minutesBackClickListener implements View.OnClickListener {
    public final Main5minutesActivity activity;

    public Main5minutesBackClickListener(Main5minutesActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View view) {
        pu2.playClick();
        activity.exitDialogLayout.startAnimation(activity.popupFadeOutAnim);
        activity.popupBgLayout.startAnimation(activity.popupFadeOutAnim);
        activity.exitDialogLayout.setVisibility(View.INVISIBLE);
        activity.popupBgLayout.setVisibility(View.INVISIBLE);
        Intent goBack = new Intent(activity, SelectGameActivity.class);
        activity.startActivity(goBack);
        activity.finish();
    }
}
