/*
 * Builds the status line shown after a correct answer from the session's elapsed time, time bonus
 * and question progress. The elapsed seconds are split into hours, minutes and seconds. The parts
 * are joined with localized labels into HTML, and the result is set on the activity's info text.
 * It touches the view directly, so it must run on the UI thread.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.text.Html;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

/**
 * Resource task that updates the correct answer text.
 */
public class CorrectAnswerTextRunnable implements Runnable {
    /**
     * Session whose elapsedSeconds, timeBonus, questionIndex, questionCount and activity are read
     * on each run.
     */
    public final MainActivity.GameSession owner;

    public CorrectAnswerTextRunnable(MainActivity.GameSession owner) {
        this.owner = owner;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void run() {
        // Hours are not wrapped, so 3725 seconds gives 1, 2 and 5 and prints "01:02:05". 100 hours
        // or more prints three hour digits.
        int hours = owner.elapsedSeconds / 3600;
        int minutes = (owner.elapsedSeconds % 3600) / 60;
        int seconds = owner.elapsedSeconds % 60;

        // Labels use one font color and values the other. Progress prints as
        // questionIndex/questionCount, for example "3/10".
        owner.activity.infoText.
                setText(Html.fromHtml("<font color='#fcfc01'>" +
                        owner.activity.getResources().getString(R.string.correct_answer_fourth) +
                        "</font> <font color='#00ee00'>" +
						String.format("%02d:%02d:%02d",hours, minutes, seconds) + //elapsed time
                        "</font> <font color='#fcfc01'> | " +
                        owner.activity.getResources().getString(R.string.correct_answer_fifth) +
                        "</font> <font color='#00ee00'>" + owner.timeBonus +
                        " " + owner.activity.getResources().getString(R.string.correct_answer_sixth) +
						".</font><font color='#fcfc01'> | " +
						owner.activity.getResources().getString(R.string.show_question) +
						" </font><font color='#00ee00'>"+ owner.questionIndex + "/" + owner.questionCount + "</font>"

				));
    }
}
