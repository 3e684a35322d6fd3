/*
 * On a tap of the comment popup background, calls pu2.playClick and starts shakingExitAnim on
 * goodAnswerLayout; visibility and the current question are left unchanged here.
 */
package app.core.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.MainActivity;

public class CommentPopupBackgroundClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(View v) {
        pu2.playClick();
        activity.goodAnswerLayout.startAnimation(activity.shakingExitAnim);
    }

    public CommentPopupBackgroundClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
