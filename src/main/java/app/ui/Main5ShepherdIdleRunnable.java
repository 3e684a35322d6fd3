/*
 * Switches the character image to the idle frame animation and starts it. It works on the view
 * directly, so the caller must already be on the UI thread.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.R;

/**
 * A resource task that changes the character to idle.
 */
public class Main5ShepherdIdleRunnable implements Runnable {

    public final Main5minutesActivity activity;

    public Main5ShepherdIdleRunnable(Main5minutesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.characterImage.setImageResource(R.drawable.shepherd_idle);
        // The cast holds only while the shepherd_idle resource is an animation-list drawable.
        AnimationDrawable frameAnimation = (AnimationDrawable) activity.characterImage.getDrawable();
        frameAnimation.start();
    }
}
