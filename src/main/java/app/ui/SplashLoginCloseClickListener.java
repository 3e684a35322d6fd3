/*
 * Closes the login popup on the splash screen by fading out the form and its background layer.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SplashActivity;

public class SplashLoginCloseClickListener implements View.OnClickListener {
  public final us.teltera.bibletrivia.SplashActivity activity;
  
  
  public SplashLoginCloseClickListener(us.teltera.bibletrivia.SplashActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
    pu2.playClick();
    activity.loginFormLayout.startAnimation(activity.popupFadeOutAnim);
    activity.popupBackground.startAnimation(activity.popupFadeOutAnim);

    // Both views are made invisible right away, so their final state does not depend on the fade
    // finishing.
    activity.loginFormLayout.setVisibility(View.INVISIBLE);
    activity.popupBackground.setVisibility(View.INVISIBLE);

  }
}
