/*
 * Plays the shaking animation on gameButton6 on the game-select screen.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SelectGameActivity;

public class SelectGameShakeRunnable implements Runnable {
    public final SelectGameActivity activity;

    @Override
    public void run() {
        Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shaking);
        // Fill-after leaves the button at the final shake offset once the animation ends.
        shake.setFillAfter(true);
        activity.gameButton6.startAnimation(shake);
    }

    public SelectGameShakeRunnable(SelectGameActivity activity) {

        this.activity = activity;
    }
}
