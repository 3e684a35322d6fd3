/*
 * Runs when a five-minute game ends, moving straight to the UI thread. It reveals the new-game and
 * exit choices after a short delay and wires their taps. New game recreates the same activity;
 * exit opens the game selection screen and finishes this activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.SelectGameActivity;

public class ResultScreenRunnable implements Runnable {

    public final Main5minutesActivity.QuizGame resultHandler;

    public ResultScreenRunnable(Main5minutesActivity.QuizGame resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void run() {
        resultHandler.owner.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The layout fades in 500 ms later, posted on the layout view itself. The click
                // listeners below are attached at once, before it becomes visible.
                resultHandler.owner.newGameExitLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultHandler.owner.newGameExitLayout.setVisibility(View.VISIBLE);
                        resultHandler.owner.newGameExitLayout.startAnimation(
                                resultHandler.owner.alphaInAnim
                        );
                    }
                }, 500);
                resultHandler.owner.newGameTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pu2.playClick();
                        // Recreating the activity rebuilds it from scratch, which starts a new
                        // game with fresh state.
                        resultHandler.owner.recreate();
                    }
                });

                resultHandler.owner.exitTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pu2.playClick();
                        Intent i = new Intent(resultHandler.owner, SelectGameActivity.class);
                        resultHandler.owner.startActivity(i);

                        // Finishing after starting SelectGameActivity removes the ended game from
                        // the back stack, so Back does not return to it.
                        resultHandler.owner.finish();
                    }
                });
            }
        });
    }
}
