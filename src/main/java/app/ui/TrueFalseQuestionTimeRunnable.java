/*
 * Shows owner.timeLeft as a plain number in questionTimeText. It touches the view directly, so it
 * has to run on the UI thread.
 */
package app.ui;

import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseQuestionTimeRunnable implements Runnable {

    public final TrueFalseActivity.QuizGame owner;

    public TrueFalseQuestionTimeRunnable(TrueFalseActivity.QuizGame owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.questionTimeText.setText(String.valueOf(owner.timeLeft));
    }
}
