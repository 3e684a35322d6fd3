/*
 * Closes the exit dialog of MainNoLivesActivity and stays on the screen: the dialog and its
 * background both play the shared fade-out animation and are made invisible.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.MainNoLivesActivity;

public class MainNoLivesExitCloseListener implements View.OnClickListener {
  public final MainNoLivesActivity activity;

  public MainNoLivesExitCloseListener(MainNoLivesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    pu2.playClick();

    activity.exitDialogLayout.startAnimation(activity.popupFadeOutAnim);
      activity.popupBgLayout.startAnimation(activity.popupFadeOutAnim);
      // Visibility is set right after the fade starts, so both layouts stay hidden once the
      // animation ends and do not spring back.
      activity.exitDialogLayout.setVisibility(View.INVISIBLE);
      activity.popupBgLayout.setVisibility(View.INVISIBLE);
  }
}
