/*
 * Replaces the current question once per game when the player taps the new-question help: it plays
 * a sound, calls MainActivity.scheduleFirstRound, shows the new_question message in brown2, asks
 * the shared MainActivity.game for another question, then greys the icon and records the use.
 */
package app.core.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import java.io.UnsupportedEncodingException;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class Help3ClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public Help3ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // The new-question hint works once per game and never after the game has finished.
        // hintUsed is set even if showQuestion throws.
        if (!MainActivity.game.hintUsed && !MainActivity.game.finished) {
            pu2.playNextQuestion();
            MainActivity.scheduleFirstRound(activity);
            MainActivity.GameSession.showColoredMessage(MainActivity.game, activity.getResources().getString(R.string.new_question), activity.getResources().getColor(R.color.brown2));
            try {
                // Only UnsupportedEncodingException is caught and printed; any other exception
                // leaves the icon and hintUsed unchanged.
                MainActivity.game.showQuestion();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            activity.help3Icon.setImageResource(R.drawable.help3off);
            MainActivity.game.hintUsed = true;
        }
    }
}
