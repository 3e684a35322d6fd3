/*
 * Handles the close button of the no-internet popup in ToplistActivity. It fades out and hides the
 * popup and its background, then finishes the activity, so the click leaves the top list screen.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.ToplistActivity;

public class ToplistCloseListener implements View.OnClickListener {
  public final ToplistActivity activity;

  public ToplistCloseListener(ToplistActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    pu2.playClick();
      activity.noInternetLayout.startAnimation(activity.fadeOutAnimation);
      activity.popupBackground.startAnimation(activity.fadeOutAnimation);
      activity.noInternetLayout.setVisibility(View.INVISIBLE);
      activity.popupBackground.setVisibility(View.INVISIBLE);

      activity.finish();
  }
}
