/*
 * Shows the sad shepherd animation in characterIcon and starts it. It touches views directly, so
 * it belongs on the UI thread.
 */
package app.core.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class DefaultWrongAnswerRunnable implements Runnable {
  public final MainActivity activity;

  public DefaultWrongAnswerRunnable(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.characterIcon.setImageResource(R.drawable.shepherd_sad);
    ((AnimationDrawable)activity.characterIcon.getDrawable()).start();
  }
}
