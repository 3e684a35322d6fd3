/*
 * Plays the click sound and shakes goodAnswerLayout with shakingExitDialogAnim when the view is
 * tapped. No visibility changes, so the tap hides nothing.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.MainNoLivesActivity;

public class NoLivesCommentBackgroundClick implements View.OnClickListener {
    public final MainNoLivesActivity activity;

    public NoLivesCommentBackgroundClick(MainNoLivesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();

        activity.goodAnswerLayout.startAnimation(activity.shakingExitDialogAnim);
    }
}
