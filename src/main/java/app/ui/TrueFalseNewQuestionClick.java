/*
 * Handles the new-question help in the true/false game: unless it was already used or the score is
 * saved, it plays a sound, runs the help start and end effects two seconds apart, shows a message,
 * loads the next question and swaps the button image.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import java.io.UnsupportedEncodingException;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseNewQuestionClick implements View.OnClickListener {
    public final TrueFalseActivity activity;

    public TrueFalseNewQuestionClick(TrueFalseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TrueFalseActivity.quizGame.hintUsed || TrueFalseActivity.quizGame.scoreSaved) {
            return;
        }

        pu2.playNextQuestion();

        activity.runOnUiThread(new TrueFalseHelpStartRunnable(activity));
        activity.handler.postDelayed(new TrueFalseHelpEndRunnable(activity), 2000L);
        TrueFalseActivity.QuizGame.showMessage(TrueFalseActivity.quizGame, activity.getResources().getString(R.string.new_question),
                activity.getResources().getColor(R.color.brown2));

        try {
            // An encoding failure while loading is only printed, and the help is still marked
            // used.
            TrueFalseActivity.quizGame.nextQuestion();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        activity.helpButton3.setImageResource(R.drawable.help3off);
        // hintUsed makes the guard at the top reject later clicks, so this help works once.
        TrueFalseActivity.quizGame.hintUsed = true;
    }
}
