/*
 * Switches the sheep image of Main5minutesActivity to the sad game-over animation and starts it.
 * It sets views directly, so it must run on the UI thread.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.R;

public class SheepSadGameOverRunnable implements Runnable {
  public final Main5minutesActivity activity;

  public SheepSadGameOverRunnable(Main5minutesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.sheepBonusImage.setImageResource(R.drawable.sheep_sad_gameover);
    ((AnimationDrawable) activity.sheepBonusImage.getDrawable()).start();
  }
}
