/*
 * Shows feedback after an answer. The four answer views and the question fade out with one shared
 * animation, notificationText takes the given HTML, and the notification layout slides up; one
 * second later the layout slides out again.
 */
package app.ui;

import android.text.Html;

import us.teltera.bibletrivia.MainActivity;

public class AnswerFeedbackRunnable implements Runnable {
    public final MainActivity.GameSession holder;
    public final String html;

    public void run() {
        holder.activity.answerFirst.startAnimation(holder.activity.answersFadeOutAnim);
        holder.activity.answerSecond.startAnimation(holder.activity.answersFadeOutAnim);
        holder.activity.answerThird.startAnimation(holder.activity.answersFadeOutAnim);
        holder.activity.answerFourth.startAnimation(holder.activity.answersFadeOutAnim);
        holder.activity.questionText.startAnimation(holder.activity.answersFadeOutAnim);
        holder.activity.notificationText.setText(Html.fromHtml(html));
        holder.activity.notificationLayout.startAnimation(holder.activity.bottomToTopAnim);
        // Fill-after is set on the shared animation objects, so it also holds for every later use
        // of bottomToTopAnim and topOutAnim.
        holder.activity.bottomToTopAnim.setFillAfter(true);
        holder.activity.notificationLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                holder.activity.notificationLayout.startAnimation(holder.activity.topOutAnim);
                holder.activity.topOutAnim.setFillAfter(true);
            }
        }, 1000L);
    }

    public AnswerFeedbackRunnable(MainActivity.GameSession holder, String html) {
        this.holder = holder;
        this.html = html;
    }
}
