/*
 * Slides the select-game screen's left background in with the bg_left_in animation, which is
 * loaded anew on each run; fill-after keeps the view at the animation's end position.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SelectGameActivity;

public class LeftInAnimationRunnable implements Runnable {
    public final SelectGameActivity activity;

    public void run() {
        Animation moveLeftInAnim = AnimationUtils.loadAnimation(activity, R.anim.bg_left_in);
        moveLeftInAnim.setFillAfter(true);
        activity.backgroundLeft.startAnimation(moveLeftInAnim);
    }

    public LeftInAnimationRunnable(SelectGameActivity activity) {
        this.activity = activity;
    }
}
