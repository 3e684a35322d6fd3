/*
 * Builds one colored HTML line for the true-or-false info text. The line holds the elapsed time as
 * hh:mm:ss, the time bonus, and the question position as index/count, with labels from string
 * resources. It touches the view directly, so it has to run on the UI thread.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.text.Html;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseInfoTextRunnable implements Runnable {

    public final TrueFalseActivity.QuizGame owner;

    public TrueFalseInfoTextRunnable(TrueFalseActivity.QuizGame owner) {
        this.owner = owner;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void run() {
        // Splits the elapsed seconds into parts. For example, 3725 gives hr 1 and rem 125, then
        // min 2 and sec 5, which prints as 01:02:05.
        int hr = owner.elapsedSeconds / 3600;
        int rem = owner.elapsedSeconds % 3600;
        int min = rem / 60;
        int sec = rem % 60;
        // %02d pads each part to two digits; hours above 99 print in full. String.format uses the
        // default locale, which is the lint warning suppressed above.
        owner.activity.infoText.setText(Html.fromHtml(new StringBuilder("<font color='#fcfc01'>")
                .append(owner.activity.getResources().getString(R.string.correct_answer_fourth)).append("</font> ")
                .append("<font color='#00ee00'>").append(String.format("%02d:%02d:%02d", hr, min, sec)).append("</font> ")
                .append("<font color='#fcfc01'> | ").append(owner.activity.getResources().getString(R.string.correct_answer_fifth)).append("</font> ")
                .append("<font color='#00ee00'>").append(owner.timeBonus).append(" ")
                .append(owner.activity.getResources().getString(R.string.correct_answer_sixth)).append(".</font>")
                .append("<font color='#fcfc01'> | ").append(owner.activity.getResources().getString(R.string.show_question)).append(" </font>")
                .append("<font color='#00ee00'>").append(owner.questionIndex).append("/").append(owner.questionCount).append("</font>")
                .toString()));
    }
}
