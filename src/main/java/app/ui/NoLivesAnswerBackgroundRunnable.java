/*
 * Puts all four answer containers of MainNoLivesActivity back to visible with the not-selected
 * background. It reaches them through the GameState parent, so any highlight from an earlier
 * answer is gone and the four look alike.
 */
package app.ui;

import android.view.View;

import us.teltera.bibletrivia.MainNoLivesActivity;
import us.teltera.bibletrivia.R;

public class NoLivesAnswerBackgroundRunnable implements Runnable {

    public final MainNoLivesActivity.GameState parent;

    @Override
    public void run() {
        // The work is wrapped in runOnUiThread so this runnable can be started from any thread;
        // the view changes inside must run on the main thread.
        parent.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                parent.activity.answer1Container.setVisibility(View.VISIBLE);
                parent.activity.answer2Container.setVisibility(View.VISIBLE);
                parent.activity.answer3Container.setVisibility(View.VISIBLE);
                parent.activity.answer4Container.setVisibility(View.VISIBLE);

                parent.activity.answer1Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
                parent.activity.answer2Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
                parent.activity.answer3Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
                parent.activity.answer4Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
            }
        });
    }

    public NoLivesAnswerBackgroundRunnable(MainNoLivesActivity.GameState parent) {
        this.parent = parent;
    }
}
