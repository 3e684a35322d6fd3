/*
 * Switches the character image to the looking frame animation and starts it. It touches the view
 * directly, so it must run on the UI thread.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.R;

/**
 * A resource task that changes the character to looking.
 */
public class Main5ShepherdLookingRunnable implements Runnable {

    public final Main5minutesActivity activity;

    public Main5ShepherdLookingRunnable(Main5minutesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.characterImage.setImageResource(R.drawable.shepherd_looking);
        // start() is needed because setting an AnimationDrawable does not run its frames on its
        // own.
        AnimationDrawable frameAnimation = (AnimationDrawable) activity.characterImage.getDrawable();
        frameAnimation.start();
    }
}
