/*
 * Builds a colored HTML status line from the GameState's questionIndex and questionCount and sets
 * it on the activity's infosText.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.text.Html;

import us.teltera.bibletrivia.MainNoLivesActivity;
import us.teltera.bibletrivia.R;

public class NoLivesInfoTextRunnable implements Runnable {

    public final MainNoLivesActivity.GameState parent;

    @SuppressLint("DefaultLocale")
    @Override
    public void run() {
        // Example: questionIndex 3 and questionCount 10 give a green "3.", then the
        // correct_answer_singular string in yellow, a green "10", and the questions string with a
        // period in yellow. Html.fromHtml turns the font tags into color spans.
        parent.activity.infosText.setText(Html.fromHtml(new StringBuilder("<font color='#00ee00'>").append(parent.questionIndex)
        .append(".</font> "
            + "<font color='#fcfc01'>")
            .append(parent.activity.getResources().getString(R.string.correct_answer_singular))
            .append(" </font>"
             + "<font color='#00ee00'>")
            .append(parent.questionCount)
            .append("</font>"
             + "<font color='#fcfc01'> ")
            .append(parent.activity.getResources().getString(R.string.questions))
            .append(".</font>")
            .toString()));
    }

    public NoLivesInfoTextRunnable(MainNoLivesActivity.GameState parent) {
        this.parent = parent;
    }
}
