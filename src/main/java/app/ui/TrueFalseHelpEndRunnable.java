/*
 * Puts the shepherd character back on its idle frame animation and starts it, doing the view work
 * on TrueFalseActivity's UI thread.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseHelpEndRunnable implements Runnable {
    public final TrueFalseActivity activity;

    public TrueFalseHelpEndRunnable(TrueFalseActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Posted to the UI thread, so run() may be called from any thread.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.characterImage.setImageResource(R.drawable.shepherd_idle);
                // The cast holds only while shepherd_idle is an animation drawable; any other
                // drawable makes this line throw ClassCastException.
                AnimationDrawable shepherdAnim =
                        (AnimationDrawable) activity.characterImage.getDrawable();
                shepherdAnim.start();
            }
        });
    }
}
