/*
 * Puts the character icon back on the child_idle frame animation, posting the change with
 * runOnUiThread so this runnable may run on a non-UI thread.
 */
package app.core.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

/**
 * A resource task that changes the character to idle.
 */
public class BasicCorrectAnswerDelayedRunnable implements Runnable {
    public final MainActivity activity;

    public BasicCorrectAnswerDelayedRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.characterIcon.setImageResource(R.drawable.child_idle);
                // The cast throws ClassCastException unless child_idle is an animation-list
                // drawable.
                AnimationDrawable frameAnimation = (AnimationDrawable) activity.characterIcon.getDrawable();
                frameAnimation.start();
            }
        });
    }
}
