/*
 * Fades out the question and both answers in TrueFalseActivity and slides notificationLayout in
 * with the given HTML text. One second later it slides the notification out again. The views are
 * changed directly, so this must run on the main thread.
 */
package app.ui;

import android.text.Html;

import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseTextRunnable implements Runnable {

    public final TrueFalseActivity.QuizGame parent;
    public final String text;

    @Override
    public void run() {
        parent.activity.trueAnswerText.startAnimation(parent.activity.answersFadeOutAnim);
        parent.activity.falseAnswerText.startAnimation(parent.activity.answersFadeOutAnim);
        parent.activity.questionText.startAnimation(parent.activity.answersFadeOutAnim);

        parent.activity.notificationText.setText(Html.fromHtml(text));
        parent.activity.notificationLayout.startAnimation(parent.activity.bottomToTopAnim);
        // fillAfter keeps the notification at the animation's end position instead of snapping
        // back. The flag is set on a shared animation object, so later uses of it keep it too.
        parent.activity.bottomToTopAnim.setFillAfter(true);


        // Posting on the view queues the exit on the main thread 1000 ms later.
        parent.activity.notificationLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                parent.activity.notificationLayout.startAnimation(parent.activity.topOutAnim);
                parent.activity.topOutAnim.setFillAfter(true);
            }
        }, 1000);
    }

    public TrueFalseTextRunnable(TrueFalseActivity.QuizGame parent, String text) {
        this.parent = parent;
        this.text = text;
    }
}
