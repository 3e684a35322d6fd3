/*
 * Switches the character image of Main5minutesActivity to the shepherd sad animation and starts
 * it. It sets views directly, so it must run on the UI thread.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.R;

public class ShepherdSadRunnable implements Runnable {
  public final Main5minutesActivity activity;

  public ShepherdSadRunnable(Main5minutesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.characterImage.setImageResource(R.drawable.shepherd_sad);
    ((AnimationDrawable) activity.characterImage.getDrawable()).start();
  }
}
