/*
 * Shows the sad child animation in characterIcon and starts it. It changes views directly, so it
 * must run on the UI thread.
 */
package app.core.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class BasicWrongAnswerRunnable implements Runnable {
    public final MainActivity activity;
    public BasicWrongAnswerRunnable(MainActivity a){
        activity = a;
    }
    public void run() {
        activity.characterIcon.setImageResource(R.drawable.child_sad);
        AnimationDrawable anim = (AnimationDrawable) activity.characterIcon.getDrawable();
        anim.start();
    }
}
