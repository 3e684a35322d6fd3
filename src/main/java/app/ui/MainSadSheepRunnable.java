/*
 * Shows the sad-sheep game-over animation by loading the animation-list drawable into the bonus
 * game-over icon and starting it; the cast fails unless that resource is an animation list.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class MainSadSheepRunnable implements Runnable {
    public final MainActivity activity;

    public MainSadSheepRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bonusGameOverIcon.setImageResource(R.drawable.sheep_sad_gameover);
        AnimationDrawable sheepAnimation = (AnimationDrawable) activity.bonusGameOverIcon.getDrawable();
        sheepAnimation.start();
    }
}
