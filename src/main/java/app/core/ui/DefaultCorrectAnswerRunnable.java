/*
 * Swaps the character icon to the shepherd_grin frame animation and starts it. It calls no
 * runOnUiThread, so it must already run on the UI thread.
 */
package app.core.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

/**
 * A resource task that changes the character to grin.
 */
public class DefaultCorrectAnswerRunnable implements Runnable {
    public final MainActivity activity;

    public DefaultCorrectAnswerRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.characterIcon.setImageResource(R.drawable.shepherd_grin);
        // The cast fails unless shepherd_grin is an animation-list.
        AnimationDrawable frameAnimation = (AnimationDrawable) activity.characterIcon.getDrawable();
        frameAnimation.start();
    }
}
