/*
 * Reacts to a tap on the comment background in TrueFalseActivity with the click sound and the
 * activity's shared shakingExitAnim; no game or view state changes.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseCommentBackgroundClickListener implements View.OnClickListener {
    public final TrueFalseActivity activity;
    public TrueFalseCommentBackgroundClickListener(TrueFalseActivity a){
        activity = a;
    }
    @Override
    public void onClick(View v) {
        pu2.playClick();
        // Only shakes the good-answer panel; it stays visible.
        activity.goodAnswerLayout.startAnimation(activity.shakingExitAnim);
    }
}
