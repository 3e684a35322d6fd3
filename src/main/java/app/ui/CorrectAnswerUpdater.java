/*
 * Writes the running score into the 5-minute game's infoTextView as colored HTML, built from the
 * game's questionIndex and questionCount and two string resources.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.text.Html;

import app.text.HtmlBuilder;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.R;

public class CorrectAnswerUpdater implements Runnable {
    public final Main5minutesActivity.QuizGame owner;

    @SuppressLint("DefaultLocale")
    public void run() {
        // With questionIndex 7 and questionCount 12, the text reads '7.' in green, the
        // correct-answer string in yellow, '12' in green, then the questions string and a period
        // in yellow.
        owner.activity.infoTextView.setText(Html.fromHtml(
                HtmlBuilder.startWith("<font color='#00ee00'>")
                        .append(owner.questionIndex)
                        .append(".</font> <font color='#fcfc01'>")
                        .append(owner.activity.getResources().getString(R.string.correct_answer_singular))
                        .append(" </font><font color='#00ee00'>")
                        .append(owner.questionCount)
                        .append("</font><font color='#fcfc01'> ")
                        .append(owner.activity.getResources().getString(R.string.questions))
                        .append(".</font>")
                        .toString()
        ));
    }

    public CorrectAnswerUpdater(Main5minutesActivity.QuizGame owner) {
        this.owner = owner;
    }
}
