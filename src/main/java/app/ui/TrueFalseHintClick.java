/*
 * Handles the extra-time help in the true/false game: unless time is up or the score is saved, it
 * plays a sound, runs the help start and end effects two seconds apart, shows a message, animates
 * the timer text upward and adds to the remaining time.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseHintClick implements View.OnClickListener {
    public final TrueFalseActivity activity;

    public TrueFalseHintClick(TrueFalseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TrueFalseActivity.quizGame.timeUp || TrueFalseActivity.quizGame.scoreSaved) {
            return;
        }

        pu2.playExtraTime();

        activity.runOnUiThread(new TrueFalseHelpStartRunnable(activity));
        activity.handler.postDelayed(new TrueFalseHelpEndRunnable(activity), 2000L);
        TrueFalseActivity.QuizGame.showMessage(TrueFalseActivity.quizGame, activity.getResources().getString(R.string.extra_time),
                activity.getResources().getColor(R.color.brown2));

        int originalTime = TrueFalseActivity.quizGame.timeLeft;
        // The shown count runs from the current time to 59 more over 3 seconds, while timeLeft
        // grows by 62; for example 30 displays 30 to 89 but is stored as 92.
        ValueAnimator animator = ValueAnimator.ofInt(originalTime, originalTime + 59);
        animator.setDuration(3000);
        animator.addUpdateListener(new TrueFalseTimeCountUpdater(activity, activity.questionTimeText));
        animator.start();

        TrueFalseActivity.quizGame.timeLeft += 62;
        activity.helpButton1.setImageResource(R.drawable.help1off);
        // Setting timeUp makes the guard at the top reject later clicks, so this help works once.
        TrueFalseActivity.quizGame.timeUp = true;
    }
}
