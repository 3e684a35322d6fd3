/*
 * Fades out the four answer views and the question text with one shared animation, then puts the
 * parsed HTML into the notification bar and slides it in. One second later the bar plays its exit
 * animation. Every view and animation comes from the activity held by the quiz game. Unlike
 * ColoredTextRunnable, it touches the views directly without runOnUiThread, so the caller has to
 * run it on the UI thread.
 */
package app.ui;

import android.text.Html;

import us.teltera.bibletrivia.Main5minutesActivity;

public class AnimatedHtmlRunnable implements Runnable {

    public final Main5minutesActivity.QuizGame owner;
    public final String html;

    public AnimatedHtmlRunnable(Main5minutesActivity.QuizGame owner, String html) {
        this.owner = owner;
        this.html = html;
    }

    @Override
    public void run() {
        Main5minutesActivity activity = owner.activity;
        activity.answerFirstView.startAnimation(activity.answersFadeOutAnim);
        activity.answerSecondView.startAnimation(activity.answersFadeOutAnim);
        activity.answerThirdView.startAnimation(activity.answersFadeOutAnim);
        activity.answerFourthView.startAnimation(activity.answersFadeOutAnim);
        activity.questionTextView.startAnimation(activity.answersFadeOutAnim);
        // Html.fromHtml parses the markup, so tags in html become styling rather than literal
        // text.
        activity.notificationTextView.setText(Html.fromHtml(html));
        activity.notificationLayout.startAnimation(activity.bottomToTopAnim);
        // Fill-after holds the bar at the animation's last frame instead of letting it snap back.
        activity.bottomToTopAnim.setFillAfter(true);
        // The 1000 ms count from this post, which is made right as the slide-in starts.
        activity.notificationLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads owner.activity again when the delayed task fires instead of reusing the
                // outer local.
                Main5minutesActivity activity = owner.activity;
                activity.notificationLayout.startAnimation(activity.topOutAlphaOutAnim);
                activity.topOutAlphaOutAnim.setFillAfter(true);
            }
        }, 1000);
    }
}
