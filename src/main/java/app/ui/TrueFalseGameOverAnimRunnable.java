/*
 * Shows the sad sheep game-over animation on the true-or-false screen's bonus image.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseGameOverAnimRunnable implements Runnable {
    public final TrueFalseActivity activity;

    @Override
    public void run() {
        // The view is touched directly, so it must run on the UI thread; sheep_sad_gameover must
        // be an animation-list for the cast.
        activity.sheepBonusImage.setImageResource(R.drawable.sheep_sad_gameover);
        ((AnimationDrawable) activity.sheepBonusImage.getDrawable()).start();
    }

    public TrueFalseGameOverAnimRunnable(TrueFalseActivity activity) {

        this.activity = activity;
    }
}
