/*
 * Switches the sheep bonus image of TrueFalseActivity to the bonus-question animation and starts
 * it. It sets views directly, so it must run on the UI thread.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

public class SheepBonusAnimationRunnable implements Runnable {
  public final TrueFalseActivity activity;

  public SheepBonusAnimationRunnable(TrueFalseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.sheepBonusImage.setImageResource(R.drawable.sheep_bonus_question);
    ((AnimationDrawable) activity.sheepBonusImage.getDrawable()).start();
  }
}
