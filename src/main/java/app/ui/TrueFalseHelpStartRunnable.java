/*
 * Switches the shepherd character to its looking frame animation and starts it. Unlike
 * TrueFalseHelpEndRunnable, it touches the view directly, so it must be run on the UI thread.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseHelpStartRunnable implements Runnable {

    public final TrueFalseActivity activity;

    public TrueFalseHelpStartRunnable(TrueFalseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.characterImage.setImageResource(R.drawable.shepherd_looking);

        AnimationDrawable frameAnimation =
                (AnimationDrawable) activity.characterImage.getDrawable();
        frameAnimation.start();
    }
}
