/*
 * Switches the character icon to the child_looking frame animation and starts it; views are
 * touched directly, so callers must run this on the UI thread.
 */
package app.core.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class BasicRoundRunnable implements Runnable {
    public final MainActivity activity;

    public void run() {
        activity.characterIcon.setImageResource(R.drawable.child_looking);

        // The cast works only while child_looking is an animation-list drawable.
        AnimationDrawable hero = (AnimationDrawable) activity.characterIcon.getDrawable();
        hero.start();
    }

    public BasicRoundRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
