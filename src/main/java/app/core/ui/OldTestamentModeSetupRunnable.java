/*
 * Sets the character icon to moses_idle and starts its frames, which requires moses_idle to be an
 * animation-list and the call to be made on the UI thread.
 */
package app.core.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class OldTestamentModeSetupRunnable implements Runnable {

    public final MainActivity activity;

    @Override
    public void run() {
        activity.characterIcon.setImageResource(R.drawable.moses_idle);
        ((AnimationDrawable) activity.characterIcon.getDrawable()).start();
    }

    public OldTestamentModeSetupRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
