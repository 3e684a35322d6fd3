package app.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SelectGameActivity;

/**
 * Slides the right background view in from the right. It touches the view directly, so it must run
 * on the UI thread.
 */
public class SelectGameRightInRunnable implements Runnable {
    public final SelectGameActivity activity;

    public SelectGameRightInRunnable(SelectGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final Animation anim = AnimationUtils.loadAnimation(activity, R.anim.bg_right_in);
        // Fill-after holds the background at its end position once the animation completes.
        anim.setFillAfter(true);
        activity.backgroundRight.startAnimation(anim);
    }
}
