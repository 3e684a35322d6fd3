/*
 * Slides game button 3 and its title in from the right on the game-select screen.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SelectGameActivity;

public class SelectGameButton3RightInRunnable implements Runnable {
    public final SelectGameActivity activity;

    @Override
    public void run() {
        // One instance is used for both views, so button and title start and end together.
        Animation bgIn = AnimationUtils.loadAnimation(activity, R.anim.bg_right_in);
        // Fill-after keeps the views at the animation's final position.
        bgIn.setFillAfter(true);
        activity.gameButton3.startAnimation(bgIn);
        activity.gameTitle3.startAnimation(bgIn);
    }

    public SelectGameButton3RightInRunnable(SelectGameActivity activity) {

        this.activity = activity;
    }
}
