/*
 * Click handler for the background behind the answer comment in Main5minutesActivity.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.Main5minutesActivity;

public class Main5minutesCommentBackgroundClickListener implements View.OnClickListener {

    public final Main5minutesActivity activity;

    @Override
    public void onClick(View view) {
        pu2.playClick();
        // A tap there closes nothing; it only plays shakingExitDialogAnim on goodAnswerLayout.
        activity.goodAnswerLayout.startAnimation(activity.shakingExitDialogAnim);
    }

    public Main5minutesCommentBackgroundClickListener(Main5minutesActivity activity) {
        this.activity = activity;
    }
}
