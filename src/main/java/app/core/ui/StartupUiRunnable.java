/*
 * Runs the entry animations of MainActivity's question screen. The header slides in from the top.
 * Answer containers 1 and 3 come in from the left and 2 and 4 from the right, and all four are
 * made visible. The info text scales in 900 ms later.
 */
package app.core.ui;

import android.view.View;

import us.teltera.bibletrivia.MainActivity;

public class StartupUiRunnable implements Runnable {
  public final MainActivity activity;
  
  
  public StartupUiRunnable(MainActivity activity) {
    this.activity = activity;
  }
  
  
  public void run() {
    activity.headerLayout.startAnimation(activity.topToBottomAnim);
    activity.topToBottomAnim.setFillAfter(true);
    // Containers 1 and 3 share one Animation object, as do 2 and 4, so each pair moves in step.
    // fillAfter keeps the views at the final frame once the animations end.
    activity.answer1Container.startAnimation(activity.bgLeftInAnim);
    activity.bgLeftInAnim.setFillAfter(true);
    activity.answer2Container.startAnimation(activity.bgRightInAnim);
    activity.bgRightInAnim.setFillAfter(true);
    activity.answer3Container.startAnimation(activity.bgLeftInAnim);
    activity.bgLeftInAnim.setFillAfter(true);
    activity.answer4Container.startAnimation(activity.bgRightInAnim);
    activity.bgRightInAnim.setFillAfter(true);
    // Making the containers visible in the same pass keeps the slide-ins in view even if they
    // started out hidden.
    activity.answer1Container.setVisibility(View.VISIBLE);
    activity.answer2Container.setVisibility(View.VISIBLE);
    activity.answer3Container.setVisibility(View.VISIBLE);
    activity.answer4Container.setVisibility(View.VISIBLE);
    // postDelayed on infoText runs the scale-in on the UI thread after 900 ms.
    activity.infoText.postDelayed(new Runnable() {
        @Override
        public void run() {
            activity.infoText.startAnimation(activity.scaleInAnim);
            activity.scaleInAnim.setFillAfter(true);
        }
    }, 900);
  }
}
