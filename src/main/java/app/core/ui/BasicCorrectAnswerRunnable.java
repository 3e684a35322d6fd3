/*
 * Switches MainActivity's characterIcon to the grinning child animation and starts it. It changes
 * views directly, so it must run on the UI thread.
 */
package app.core.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class BasicCorrectAnswerRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public void run() {
        activity.characterIcon.setImageResource(R.drawable.child_grin);
        ((AnimationDrawable) activity.characterIcon.getDrawable()).start();
    }

    public BasicCorrectAnswerRunnable(MainActivity activity) {

        this.activity = activity;
    }
}
