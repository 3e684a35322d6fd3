/*
 * Resets the quiz's four answer boxes for the next question: each becomes visible again and gets
 * the not-selected background.
 */
package app.ui;

import android.view.View;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class MainAnswerResetRunnable implements Runnable {
    public final MainActivity.GameSession owner;

    public MainAnswerResetRunnable(MainActivity.GameSession gameSession) {

        this.owner = gameSession;
    }

    @Override
    public void run() {
        // Posting through runOnUiThread lets a timer thread run this reset.
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Boxes hidden during the previous question reappear here.
                owner.activity.answer1Container.setVisibility(View.VISIBLE);
                owner.activity.answer2Container.setVisibility(View.VISIBLE);
                owner.activity.answer3Container.setVisibility(View.VISIBLE);
                owner.activity.answer4Container.setVisibility(View.VISIBLE);

                // This clears any selected, correct or wrong highlight, since every box gets the
                // same background.
                owner.activity.answer1Container.setBackgroundResource(
                    R.drawable.round_rect_not_selected_answer
                );
                owner.activity.answer2Container.setBackgroundResource(
                    R.drawable.round_rect_not_selected_answer
                );
                owner.activity.answer3Container.setBackgroundResource(
                    R.drawable.round_rect_not_selected_answer
                );
                owner.activity.answer4Container.setBackgroundResource(
                    R.drawable.round_rect_not_selected_answer
                );
            }
        });
    }
}
