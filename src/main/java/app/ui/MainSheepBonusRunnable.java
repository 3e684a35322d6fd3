/*
 * Swaps MainActivity's bonusGameOverIcon to the sheep bonus drawable and starts it. That resource
 * must be an animation list, or the cast to AnimationDrawable throws ClassCastException.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class MainSheepBonusRunnable implements Runnable {

    public final MainActivity activity;

    @Override
    public void run() {
        activity.bonusGameOverIcon.setImageResource(R.drawable.sheep_bonus_question);
        ((AnimationDrawable) activity.bonusGameOverIcon.getDrawable()).start();
    }

    public MainSheepBonusRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
