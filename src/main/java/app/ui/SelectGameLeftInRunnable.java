package app.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SelectGameActivity;

/**
 * Slides game button 0 and its title in from the left with one shared animation. It touches views
 * directly, so it must run on the UI thread.
 */
public class SelectGameLeftInRunnable implements Runnable {
    public final SelectGameActivity activity;

    public SelectGameLeftInRunnable(SelectGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final Animation anim = AnimationUtils.loadAnimation(activity, R.anim.bg_left_in);
        // Fill-after keeps both views where the animation ends instead of snapping back.
        anim.setFillAfter(true);
        activity.gameButton0.startAnimation(anim);
        activity.gameTitle0.startAnimation(anim);
    }
}
