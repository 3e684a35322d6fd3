/*
 * Returns the true-or-false screen's shepherd to the looping idle animation, routed through the UI
 * thread.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseIdleAnimRunnable  implements Runnable {
    public final TrueFalseActivity activity;

    public TrueFalseIdleAnimRunnable(TrueFalseActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        // runOnUiThread lets this runnable run from a timer or other non-UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The new resource is set before getDrawable(), so start() runs on the idle
                // animation itself.
                activity.characterImage.setImageResource(R.drawable.shepherd_idle);
                ((AnimationDrawable) activity.characterImage.getDrawable()).start();
            }
        });
    }
}
