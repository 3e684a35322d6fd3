package app.ui;

import android.view.View;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

/**
 * Puts all four answer containers back to visible and unselected, so the next question starts
 * clean.
 */
public class MainAnswerResetRunnable implements Runnable {
    public final MainActivity.GameSession tfOwner;

    public MainAnswerResetRunnable(MainActivity.GameSession gameSession) {

        this.tfOwner = gameSession;
    }

    @Override
    public void run() {
        // run may be called off the UI thread, so every view change is passed to runOnUiThread.
        tfOwner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tfOwner.activity.answer1Container.setVisibility(View.VISIBLE);
                tfOwner.activity.answer2Container.setVisibility(View.VISIBLE);
                tfOwner.activity.answer3Container.setVisibility(View.VISIBLE);
                tfOwner.activity.answer4Container.setVisibility(View.VISIBLE);

                // Resetting to the not-selected drawable clears any right or wrong highlight left
                // from the previous answer.
                tfOwner.activity.answer1Container.setBackgroundResource(
                    R.drawable.round_rect_not_selected_answer
                );
                tfOwner.activity.answer2Container.setBackgroundResource(
                    R.drawable.round_rect_not_selected_answer
                );
                tfOwner.activity.answer3Container.setBackgroundResource(
                    R.drawable.round_rect_not_selected_answer
                );
                tfOwner.activity.answer4Container.setBackgroundResource(
                    R.drawable.round_rect_not_selected_answer
                );
            }
        });
    }
}
