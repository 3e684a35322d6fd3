/*
 * Swaps the character icon to the moses_grin frame animation and starts it. It calls no
 * runOnUiThread, so it must already run on the UI thread.
 */
package app.core.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

/**
 * A resource task that changes the character to grin.
 */
public class OldTestamentCorrectAnswerRunnable implements Runnable {
    public final MainActivity activity;

    public OldTestamentCorrectAnswerRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.characterIcon.setImageResource(R.drawable.moses_grin);
        // The cast fails unless moses_grin is an animation-list.
        AnimationDrawable frameAnimation = (AnimationDrawable) activity.characterIcon.getDrawable();
        frameAnimation.start();
    }
}
