/*
 * Restores all four answer containers to their default look before a new question. Each is made
 * visible again and given the not-selected background.
 */
package app.ui;

import android.view.View;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.R;

/**
 * A resource task that resets settings for answer buttons.
 */
public class Main5AnswerButtonsResetRunnable implements Runnable {
    public final Main5minutesActivity.QuizGame owner;

    public Main5AnswerButtonsResetRunnable(Main5minutesActivity.QuizGame owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The work is posted to the UI thread, so this task may be run from a background thread or
        // timer.
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                owner.activity.answer1Container.setVisibility(View.VISIBLE);
                owner.activity.answer2Container.setVisibility(View.VISIBLE);
                owner.activity.answer3Container.setVisibility(View.VISIBLE);
                owner.activity.answer4Container.setVisibility(View.VISIBLE);

                // Resetting the background removes any highlight left from the previous answer.
                owner.activity.answer1Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
                owner.activity.answer2Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
                owner.activity.answer3Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
                owner.activity.answer4Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
            }
        });
    }
}
