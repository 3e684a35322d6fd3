/*
 * Returns the character to the idle frame animation. The work is posted to the UI thread, so it
 * can be scheduled from a timer or background thread.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

/**
 * A resource task that changes the character to idle.
 */
public class TrueFalseShepherdIdleRunnable implements Runnable {
    public final TrueFalseActivity activity;

    public TrueFalseShepherdIdleRunnable(TrueFalseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The image is replaced and started in one UI-thread block, so the cast reads the drawable
        // that was just set.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.characterImage.setImageResource(R.drawable.shepherd_idle);
                AnimationDrawable frameAnimation = (AnimationDrawable) activity.characterImage.getDrawable();
                frameAnimation.start();
            }
        });
    }
}
