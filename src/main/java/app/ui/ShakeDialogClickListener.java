package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SelectGameActivity;

public class ShakeDialogClickListener implements View.OnClickListener {
  public final SelectGameActivity activity;

  public ShakeDialogClickListener(SelectGameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    pu2.playClick();
    // The animation is loaded on every click.
    Animation shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.shaking_exit_dialog);
    // The shake plays only while the buy popup is visible; at other times a click does nothing
    // beyond pu2.playClick().
    if(activity.buyDivinePopupLayout.getVisibility() == View.VISIBLE) {
      activity.buyDivinePopupLayout.startAnimation(shakeAnimation);
    }
  }
}
