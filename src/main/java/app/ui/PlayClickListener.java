package app.ui;

import android.view.View;

import app.tracking.UiEventTracker;

import us.teltera.bibletrivia.SelectGameActivity;

public class PlayClickListener implements View.OnClickListener {
  public final us.teltera.bibletrivia.SelectGameActivity activity;
  
  
  public PlayClickListener(us.teltera.bibletrivia.SelectGameActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
    UiEventTracker.trackClick();
    // Every click starts a new billing connection. BillingSetupListener continues once setup
    // finishes.
    activity.billingClient.startConnection(new BillingSetupListener(activity));
  }
}
