/*
 * Resets the character icon to the child_idle animation and starts it, with the view work posted
 * through runOnUiThread so the runnable can be fired from any thread.
 */
package app.core.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class BasicRoundDelayedRunnable implements Runnable {
    public final MainActivity activity;

    public BasicRoundDelayedRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.characterIcon.setImageResource(R.drawable.child_idle);
                // The cast holds only while child_idle is an animation-list.
                AnimationDrawable childIdleAnim = (AnimationDrawable) activity.characterIcon.getDrawable();
                childIdleAnim.start();
            }
        });
    }
}
