/*
 * Puts the character icon back on the moses_idle frame animation, posting the change with
 * runOnUiThread so this runnable may run on a non-UI thread.
 */
package app.core.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class OldTestamentCorrectAnswerDelayedRunnable implements Runnable {
    public final MainActivity activity;

    public OldTestamentCorrectAnswerDelayedRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.characterIcon.setImageResource(R.drawable.moses_idle);
                // The cast throws ClassCastException unless moses_idle is an animation-list
                // drawable.
                AnimationDrawable frameAnimation =
                        (AnimationDrawable) activity.characterIcon.getDrawable();
                frameAnimation.start();
            }
        });
    }
}
