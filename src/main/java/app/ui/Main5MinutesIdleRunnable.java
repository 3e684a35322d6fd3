/*
 * Switches the 5-minutes screen's shepherd to the looping idle animation, posting the view work to
 * the UI thread.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.R;

public class Main5MinutesIdleRunnable implements Runnable {
    public final Main5minutesActivity activity;

    public Main5MinutesIdleRunnable(Main5minutesActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        // Because of runOnUiThread, this runnable may run from a timer or other non-UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The cast requires shepherd_idle to be an animation-list drawable, or it throws
                // ClassCastException.
                activity.characterImage.setImageResource(R.drawable.shepherd_idle);
                ((AnimationDrawable) activity.characterImage.getDrawable()).start();
            }
        });
    }
}
