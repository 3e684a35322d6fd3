/*
 * Resets characterIcon to the idle Moses animation and starts it.
 */
package app.core.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class OldTestamentRoundDelayedRunnable implements Runnable {
    public final MainActivity activity;

    public OldTestamentRoundDelayedRunnable(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        // The change is posted through runOnUiThread. Views may only be changed on the UI thread,
        // so this lets the runnable be run from a background thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.characterIcon.setImageResource(R.drawable.moses_idle);
                ((AnimationDrawable) activity.characterIcon.getDrawable()).start();
            }
        });
    }
}
