/*
 * Moves the no-lives game to its next question on a tap. It plays a sound, disables help3Button,
 * queues a label update through the static game's handler and calls showNextQuestion. All of this
 * is skipped once gameOver is set.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import java.io.UnsupportedEncodingException;

import us.teltera.bibletrivia.MainNoLivesActivity;
import us.teltera.bibletrivia.R;

public class NoLivesNewQuestionClickListener implements View.OnClickListener {
    public final MainNoLivesActivity activity;

    @Override
    public void onClick(View arg0) {
        // Clicks are ignored once the game is over.
        if( !MainNoLivesActivity.game.gameOver ) {
            pu2.playNextQuestion();
            // Nothing in this listener enables help3Button again.
            activity.help3Button.setEnabled(false);
            // The label update goes through game.handler 10 ms later instead of running inside
            // this click.
            MainNoLivesActivity.game.handler.postDelayed(new HtmlTextRunnable(MainNoLivesActivity.game, activity.getResources().getColor(R.color.brown2),activity.getResources().getString(R.string.new_question)), 10);
            try {
                // This runs right away, before the label update posted 10 ms later. An
                // UnsupportedEncodingException is only printed, and the click returns normally.
                MainNoLivesActivity.game.showNextQuestion();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public NoLivesNewQuestionClickListener(MainNoLivesActivity activity) {
        this.activity = activity;
    }

}
