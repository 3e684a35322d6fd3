/*
 * Returns characterIcon to the idle Moses animation and starts it. Because it goes through
 * runOnUiThread, it may be run from any thread; on the UI thread it runs at once.
 */
package app.core.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class OldTestamentWrongAnswerDelayedRunnable implements Runnable {
    public final MainActivity activity;
    public OldTestamentWrongAnswerDelayedRunnable(MainActivity a){
        activity = a;
    }
    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.characterIcon.setImageResource(R.drawable.moses_idle);
                AnimationDrawable anim = (AnimationDrawable) activity.characterIcon.getDrawable();
                anim.start();
            }
        });
    }
}
