package app.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SelectGameActivity;

/**
 * Drops the question-number-6 text in from the top. It touches the view directly, so it must run
 * on the UI thread.
 */
public class SelectGameTopDownOneRunnable implements Runnable {
    public final SelectGameActivity activity;

    public SelectGameTopDownOneRunnable(SelectGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final Animation anim3 = AnimationUtils.loadAnimation(activity, R.anim.top_to_bottom3);
        // Fill-after keeps the text at its final position after the animation ends.
        anim3.setFillAfter(true);
        activity.questionNumber6Text.startAnimation(anim3);
    }
}
