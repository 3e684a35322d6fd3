/*
 * Plays the pulse animation on the guess-the-word button on the game-select screen.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SelectGameActivity;

public class SelectGamePulseRunnable implements Runnable {
    public final SelectGameActivity activity;

    @Override
    public void run() {
        Animation pulse = AnimationUtils.loadAnimation(activity, R.anim.pulse);
        // Fill-after keeps the button at the pulse's last frame instead of resetting it when the
        // animation stops.
        pulse.setFillAfter(true);
        activity.guessTheWordButton.startAnimation(pulse);
    }

    public SelectGamePulseRunnable(SelectGameActivity activity) {

        this.activity = activity;
    }
}
