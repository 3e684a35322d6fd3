/*
 * Resets characterIcon to the idle child animation and starts it. The view work is passed to
 * runOnUiThread, so this runnable may be run from any thread; on the UI thread it runs at once.
 */
package app.core.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class BasicWrongAnswerDelayedRunnable implements Runnable {
  public final MainActivity activity;

  public BasicWrongAnswerDelayedRunnable(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
          activity.characterIcon.setImageResource(R.drawable.child_idle);
          ((AnimationDrawable)activity.characterIcon.getDrawable()).start();
      }
    });
  }
}
