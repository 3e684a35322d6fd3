/*
 * Fills and reveals a question on the UI thread. The question is parsed as HTML, while the four
 * answers are set as plain text, so markup in them shows literally. It then enables the buttons,
 * makes the texts visible and animates them in.
 */
package us.teltera.bibletrivia;

import android.text.Html;
import android.view.View;

public class QuestionDisplayUiTask implements Runnable {

    public final QuestionDisplayTask task;

    public QuestionDisplayUiTask(QuestionDisplayTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.gameSession.activity().questionText.setText(Html.fromHtml(task.questionHtml));

        // answers must hold at least four entries; a row with fewer tab-separated answers throws
        // ArrayIndexOutOfBoundsException here.
        task.gameSession.activity().answerFirst.setText(task.answers[0]);
        task.gameSession.activity().answerSecond.setText(task.answers[1]);
        task.gameSession.activity().answerThird.setText(task.answers[2]);
        task.gameSession.activity().answerFourth.setText(task.answers[3]);

        // Taps that showQuestion disabled become possible only now, once the new texts are in
        // place.
        task.gameSession.setAnswerButtonsEnabled(true);

        task.gameSession.activity().questionText.setVisibility(View.VISIBLE);
        task.gameSession.activity().answerFirst.setVisibility(View.VISIBLE);
        task.gameSession.activity().answerSecond.setVisibility(View.VISIBLE);
        task.gameSession.activity().answerThird.setVisibility(View.VISIBLE);
        task.gameSession.activity().answerFourth.setVisibility(View.VISIBLE);

        task.gameSession.activity().questionText.startAnimation(task.gameSession.activity().alphaInAnim);
        task.gameSession.activity().answerFirst.startAnimation(task.gameSession.activity().popupScaleUpAnim);
        task.gameSession.activity().answerSecond.startAnimation(task.gameSession.activity().popupScaleUpAnim);
        task.gameSession.activity().answerThird.startAnimation(task.gameSession.activity().popupScaleUpAnim);
        task.gameSession.activity().answerFourth.startAnimation(task.gameSession.activity().popupScaleUpAnim);
    }
}
