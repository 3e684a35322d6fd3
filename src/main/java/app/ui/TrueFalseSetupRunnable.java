/*
 * Sets the shepherd character to its idle frame animation and starts it. It touches the view
 * directly, so it must run on the UI thread, unlike TrueFalseHelpEndRunnable, which posts itself
 * there.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseSetupRunnable implements Runnable {

    public final TrueFalseActivity activity;

    public TrueFalseSetupRunnable(TrueFalseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.characterImage.setImageResource(R.drawable.shepherd_idle);
        AnimationDrawable frameAnimation = (AnimationDrawable) activity.characterImage.getDrawable();
        frameAnimation.start();
    }
}
