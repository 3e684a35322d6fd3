/*
 * Handles the home choice in the exit dialog. It fades out and hides the dialog and its dimmed
 * background, then sends the user to the device home screen. The activity itself is not finished,
 * so it stays in the back stack.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SplashActivity;

/**
 * Listener that is called when the user presses the home menu button.
 */
public class SplashHomeClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashHomeClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        pu2.playClick();
        activity.exitDialogLayout.startAnimation(activity.popupFadeOutAnim);
        activity.popupBackground.startAnimation(activity.popupFadeOutAnim);
        activity.exitDialogLayout.setVisibility(View.INVISIBLE);
        activity.popupBackground.setVisibility(View.INVISIBLE);

        // An ACTION_MAIN intent with CATEGORY_HOME opens the launcher. The new-task flag is needed
        // because the launcher runs in its own task.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(startMain);
    }
}
