/*
 * Slides game button 2 and its title in from the left on the game-select screen.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SelectGameActivity;

public class SelectGameButton2LeftInRunnable implements Runnable {
    public final SelectGameActivity activity;

    @Override
    public void run() {
        // The animation is loaded fresh on each run and shared by both views, so they move in
        // step.
        Animation bgIn = AnimationUtils.loadAnimation(activity, R.anim.bg_left_in);
        // Without fill-after, the views would jump back to their start transform when the
        // animation ends.
        bgIn.setFillAfter(true);
        activity.gameButton2.startAnimation(bgIn);
        activity.gameTitle2.startAnimation(bgIn);
    }

    public SelectGameButton2LeftInRunnable(SelectGameActivity activity) {

        this.activity = activity;
    }
}
