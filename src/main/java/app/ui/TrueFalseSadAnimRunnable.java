/*
 * Switches the true-or-false screen's shepherd to the sad frame animation and starts it.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseSadAnimRunnable implements Runnable {
    public final TrueFalseActivity activity;

    @Override
    public void run() {
        // It touches the view directly and must run on the UI thread; shepherd_sad must be an
        // AnimationDrawable.
        activity.characterImage.setImageResource(R.drawable.shepherd_sad);
        ((AnimationDrawable) activity.characterImage.getDrawable()).start();
    }

    public TrueFalseSadAnimRunnable(TrueFalseActivity activity) {

        this.activity = activity;
    }
}
