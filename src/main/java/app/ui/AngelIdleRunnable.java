/*
 * Switches the character image of MainNoLivesActivity to the angel idle animation and starts it.
 * It sets views directly, so it must run on the UI thread.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.MainNoLivesActivity;
import us.teltera.bibletrivia.R;

public class AngelIdleRunnable implements Runnable {
  public final MainNoLivesActivity activity;

  public AngelIdleRunnable(MainNoLivesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // The drawable must be an animation list, because the next line casts it to AnimationDrawable.
    activity.characterImage.setImageResource(R.drawable.angel_idle);
    ((AnimationDrawable) activity.characterImage.getDrawable()).start();
  }
}
