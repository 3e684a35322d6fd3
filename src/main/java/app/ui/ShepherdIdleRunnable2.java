package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

public class ShepherdIdleRunnable2 implements Runnable {
    public final TrueFalseActivity activity;

    public ShepherdIdleRunnable2(TrueFalseActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Posted to the UI thread, so run() may be called from any thread.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.characterImage.setImageResource(R.drawable.shepherd_idle);
                AnimationDrawable shepherdAnim =
                        (AnimationDrawable) activity.characterImage.getDrawable();
                shepherdAnim.start();
            }
        });
    }
}
