/*
 * Plays the top-to-bottom entry animation on questionNumber7Text on the game-select screen.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SelectGameActivity;

public class SelectGameNumberTextTopDownRunnable implements Runnable {
    public final SelectGameActivity activity;

    @Override
    public void run() {
        Animation topDownAnim = AnimationUtils.loadAnimation(activity, R.anim.top_to_bottom3);
        // Fill-after holds the text at the animation's end state. Like the others here, it touches
        // a view and must run on the UI thread.
        topDownAnim.setFillAfter(true);
        activity.questionNumber7Text.startAnimation(topDownAnim);
    }

    public SelectGameNumberTextTopDownRunnable(SelectGameActivity activity) {

        this.activity = activity;
    }
}
