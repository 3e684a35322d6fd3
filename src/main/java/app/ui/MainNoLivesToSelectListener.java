/*
 * Leaves MainNoLivesActivity for SelectGameActivity. It first hides the exit dialog and its
 * background with the shared fade-out animation, then starts the new screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.MainNoLivesActivity;
import us.teltera.bibletrivia.SelectGameActivity;

public class MainNoLivesToSelectListener implements View.OnClickListener {
  public final MainNoLivesActivity activity;

  public MainNoLivesToSelectListener(MainNoLivesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    pu2.playClick();

      activity.exitDialogLayout.startAnimation(activity.popupFadeOutAnim);
      activity.popupBgLayout.startAnimation(activity.popupFadeOutAnim);
      activity.exitDialogLayout.setVisibility(View.INVISIBLE);
      activity.popupBgLayout.setVisibility(View.INVISIBLE);

      Intent intent = new Intent(activity, SelectGameActivity.class);
      activity.startActivity(intent);
      // finish() takes this activity off the back stack, so pressing back on the game selection
      // screen does not come back here.
      activity.finish();
  }
}
