/*
 * Drops the guess-the-word button in with the top_to_bottom3 animation, the same resource
 * questionNumber7Text uses.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SelectGameActivity;

public class SelectGameTopToBottomRunnable implements Runnable {
    public final SelectGameActivity activity;

    @Override
    public void run() {
        Animation topToBottomAnim = AnimationUtils.loadAnimation(activity, R.anim.top_to_bottom3);
        // Fill-after keeps the button where the drop ends instead of snapping back to its layout
        // position.
        topToBottomAnim.setFillAfter(true);
        activity.guessTheWordButton.startAnimation(topToBottomAnim);
    }

    public SelectGameTopToBottomRunnable(SelectGameActivity activity) {

        this.activity = activity;
    }
}
