/*
 * Click handler on the splash screen that opens the statistics screen by passing StatActivity to
 * SplashActivity.openActivity.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SplashActivity;
import us.teltera.bibletrivia.StatActivity;

public class OpenStatsClickListener implements View.OnClickListener {
  
  public final SplashActivity activity;
  
  public OpenStatsClickListener(SplashActivity activity) {
    this.activity = activity;
  }
  
  /**
   * method for open statistic activity.
   */
  @Override
  public void onClick(View v) {
    pu2.playClick();
    SplashActivity.openActivity(activity, StatActivity.class);
  }
}
