/*
 * Plays the entry animation for the five-minute game screen: the header slides down, the four
 * answer rows slide in from alternating sides, and 900 ms later the info text scales in.
 */
package app.ui;

import android.view.View;

import us.teltera.bibletrivia.Main5minutesActivity;

public class Main5minutesIntroRunnable implements Runnable {
    public final Main5minutesActivity activity;

    public Main5minutesIntroRunnable(Main5minutesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.buttonHeaderLayout.startAnimation(activity.topToBottomAnim);
        activity.topToBottomAnim.setFillAfter(true);

        // Első válasz
        activity.answer1Container.startAnimation(activity.bgLeftInAnim);
        // Rows 1 and 3 share one Animation object, as do rows 2 and 4, so each pair moves in step;
        // setFillAfter keeps the final frame instead of snapping back.
        activity.bgLeftInAnim.setFillAfter(true);

        // Második válasz
        activity.answer2Container.startAnimation(activity.bgRightInAnim);
        activity.bgRightInAnim.setFillAfter(true);

        // Harmadik válasz
        activity.answer3Container.startAnimation(activity.bgLeftInAnim);
        activity.bgLeftInAnim.setFillAfter(true);

        // Negyedik válasz
        activity.answer4Container.startAnimation(activity.bgRightInAnim);
        activity.bgRightInAnim.setFillAfter(true);

        // Visibility is set after the animations are started, so rows hidden before this run
        // appear under the slide-in.
        activity.answer1Container.setVisibility(View.VISIBLE);
        activity.answer2Container.setVisibility(View.VISIBLE);
        activity.answer3Container.setVisibility(View.VISIBLE);
        activity.answer4Container.setVisibility(View.VISIBLE);

        // Posting on the info view holds the text's scale-in back 900 ms, after the answer rows
        // have begun moving.
        activity.infoTextView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Kezdő szöveg
                activity.infoTextView.startAnimation(activity.scaleInAnim);
                activity.scaleInAnim.setFillAfter(true);
            }
        }, 900L);
    }
}
