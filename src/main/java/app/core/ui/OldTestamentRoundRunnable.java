/*
 * Shows the looking Moses animation in characterIcon and starts it. It changes views directly, so
 * it has to run on the UI thread.
 */
package app.core.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class OldTestamentRoundRunnable implements Runnable {

    public final MainActivity activity;

    public OldTestamentRoundRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.characterIcon.setImageResource(R.drawable.moses_looking);
        AnimationDrawable splashFrame = (AnimationDrawable) activity.characterIcon.getDrawable();
        splashFrame.start();
    }
}
