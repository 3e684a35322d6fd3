/*
 * Shows the sad Moses animation in characterIcon and starts it. It touches views directly, so it
 * must be run on the UI thread.
 */
package app.core.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class OldTestamentWrongAnswerRunnable implements Runnable {
    public final MainActivity activity;
    public OldTestamentWrongAnswerRunnable(MainActivity a){
        activity = a;
    }
    public void run() {
        activity.characterIcon.setImageResource(R.drawable.moses_sad);
        AnimationDrawable anim = (AnimationDrawable) activity.characterIcon.getDrawable();
        anim.start();
    }
}
