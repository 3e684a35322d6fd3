package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SelectGameActivity;

public class PlayClickListener implements View.OnClickListener {
  public final us.teltera.bibletrivia.SelectGameActivity activity;
  
  
  public PlayClickListener(us.teltera.bibletrivia.SelectGameActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
    pu2.playClick();
    // Every click starts a new billing connection. SelectGameListener continues once setup
    // finishes.
    activity.billingClient.e(new SelectGameListener(activity));
  }
}
