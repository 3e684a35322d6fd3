/*
 * Runs the same sequence as AnimatedHtmlRunnable for the no-lives game state. It fades out the
 * answers and the question, shows the parsed HTML in the notification bar, slides it in, and after
 * one second plays the exit animation. The views are touched directly, so it has to run on the UI
 * thread.
 */
package app.ui;

import android.text.Html;

import us.teltera.bibletrivia.MainNoLivesActivity;

public class AnimatedMessageRunnable implements Runnable {
    public final MainNoLivesActivity.GameState owner;
    public final String html;

    public AnimatedMessageRunnable(MainNoLivesActivity.GameState owner, String html) {
        this.owner = owner;
        this.html = html;
    }

    @Override
    public void run() {
        // The delayed task below captures this same local rather than reading owner.activity
        // again, so both steps act on one activity.
        MainNoLivesActivity activity = owner.activity;
        activity.answerFirstView.startAnimation(activity.answersFadeOutAnim);
        activity.answerSecondView.startAnimation(activity.answersFadeOutAnim);
        activity.answerThirdView.startAnimation(activity.answersFadeOutAnim);
        activity.answerFourthView.startAnimation(activity.answersFadeOutAnim);
        activity.questionText.startAnimation(activity.answersFadeOutAnim);
        activity.notificationText.setText(Html.fromHtml(html));
        activity.notificationLayout.startAnimation(activity.bottomToTopAnim);
        activity.bottomToTopAnim.setFillAfter(true);
        // After 1000 ms the bar plays its exit animation and is held at the last frame.
        activity.notificationLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.notificationLayout.startAnimation(activity.topOutAlphaOutAnim);
                activity.topOutAlphaOutAnim.setFillAfter(true);
            }
        }, 1000);
    }
}
