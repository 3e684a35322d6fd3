/*
 * Slides the fourth game button and its title in from the right, using one bg_right_in instance
 * shared by both views and loaded anew on each run; fill-after holds the end position.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SelectGameActivity;

public class RightInAnimationRunnable implements Runnable {
    public final SelectGameActivity activity;

    public void run() {
        Animation moveRightInAnim = AnimationUtils.loadAnimation(activity, R.anim.bg_right_in);
        moveRightInAnim.setFillAfter(true);
        activity.gameButton4.startAnimation(moveRightInAnim);
        activity.gameTitle4.startAnimation(moveRightInAnim);
    }

    public RightInAnimationRunnable(SelectGameActivity activity) {
        this.activity = activity;
    }
}
