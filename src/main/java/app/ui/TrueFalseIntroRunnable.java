/*
 * Intro animation for the true/false screen, the two-answer form of the no-lives intro. The header
 * slides down, the first answer slides in from the left and the second from the right. Each keeps
 * its end position through setFillAfter, and both are made visible. The info text scales in on its
 * own view 900 ms later.
 */
package app.ui;

import android.view.View;

import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseIntroRunnable implements Runnable {
    public final TrueFalseActivity activity;
    public TrueFalseIntroRunnable(TrueFalseActivity a){
        activity = a;
    }

    @Override
    public void run() {
        activity.buttonHeader.startAnimation(activity.topToBottomAnim);
        activity.topToBottomAnim.setFillAfter(true);
        activity.answer1Layout.startAnimation(activity.bgLeftInAnim);
        activity.bgLeftInAnim.setFillAfter(true);
        activity.answer2Layout.startAnimation(activity.bgRightInAnim);
        activity.bgRightInAnim.setFillAfter(true);
        activity.answer1Layout.setVisibility(View.VISIBLE);
        activity.answer2Layout.setVisibility(View.VISIBLE);
        activity.infoText.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.infoText.startAnimation(activity.scaleInAnim);
                activity.scaleInAnim.setFillAfter(true);
            }
        }, 900);
    }
}
