/*
 * Switches the character image to the grin frame animation and starts it. It touches the view
 * directly, so the caller must be on the UI thread.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

/**
 * A resource task that changes the character to grin.
 */
public class TrueFalseShepherdGrinRunnable implements Runnable {
    public final TrueFalseActivity activity;

    public TrueFalseShepherdGrinRunnable(TrueFalseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.characterImage.setImageResource(R.drawable.shepherd_grin);
        // The cast holds only while shepherd_grin is an animation-list drawable.
        AnimationDrawable frameAnimation = (AnimationDrawable) activity.characterImage.getDrawable();
        frameAnimation.start();
    }
}
