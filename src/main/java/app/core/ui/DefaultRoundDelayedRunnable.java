/*
 * Puts the idle shepherd animation back into characterIcon and starts it.
 */
package app.core.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class DefaultRoundDelayedRunnable implements Runnable {

    public final MainActivity activity;

    public DefaultRoundDelayedRunnable(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        // Views may only be changed on the UI thread, so the work is posted there. This lets the
        // runnable be run from a background thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.characterIcon.setImageResource(R.drawable.shepherd_idle);
                AnimationDrawable splashFrame = (AnimationDrawable) activity.characterIcon.getDrawable();
                splashFrame.start();
            }
        });
    }
}
