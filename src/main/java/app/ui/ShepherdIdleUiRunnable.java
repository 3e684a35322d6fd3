/*
 * Switches the character image of Main5minutesActivity to the shepherd idle animation and starts
 * it. The view work is passed through runOnUiThread, so this runnable may be run from any thread.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.R;

public class ShepherdIdleUiRunnable implements Runnable {
  public final Main5minutesActivity activity;

  public ShepherdIdleUiRunnable(Main5minutesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        activity.characterImage.setImageResource(R.drawable.shepherd_idle);
        ((AnimationDrawable) activity.characterImage.getDrawable()).start();
      }
    });
  }
}
