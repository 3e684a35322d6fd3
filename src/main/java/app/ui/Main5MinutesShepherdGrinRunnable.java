/*
 * Switches the 5-minutes screen's shepherd image to the grin frame animation and starts it.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.R;

public class Main5MinutesShepherdGrinRunnable implements Runnable {
    public final Main5minutesActivity activity;

    @Override
    public void run() {
        // It touches views directly, so it must run on the UI thread; the drawable must be an
        // AnimationDrawable for the cast.
        activity.characterImage.setImageResource(R.drawable.shepherd_grin);
        ((AnimationDrawable) activity.characterImage.getDrawable()).start();
    }

    public Main5MinutesShepherdGrinRunnable(Main5minutesActivity activity) {

        this.activity = activity;
    }
}
