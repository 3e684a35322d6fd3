/*
 * Swaps the sheep bonus image to the sheep_bonus_question drawable and starts it. The cast after
 * getDrawable requires that resource to be an AnimationDrawable; any other kind throws
 * ClassCastException.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.R;

public class Main5minutesSheepRunnable implements Runnable {
    public final Main5minutesActivity activity;
    public Main5minutesSheepRunnable(Main5minutesActivity a){
        activity = a;
    }
    @Override
    public void run() {
        activity.sheepBonusImage.setImageResource(R.drawable.sheep_bonus_question);
        AnimationDrawable anim = (AnimationDrawable) activity.sheepBonusImage.getDrawable();
        anim.start();
    }
}
