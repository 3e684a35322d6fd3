/*
 * Shows the end-of-game buttons and wires them up. Their layout fades in after a 500 ms delay. New
 * game restarts the current activity. Exit opens the game selection screen and closes this one.
 * Everything runs on the UI thread, so this task may be started from any thread.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.SelectGameActivity;

/**
 * A resource task that displays the result buttons after short delay.
 */
public class MainResultButtonsRunnable implements Runnable {
    public final MainActivity.GameSession owner;

    public MainResultButtonsRunnable(MainActivity.GameSession owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Listeners are set at once, while only the layout's appearance waits for the delay.
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //new game and exit buttons
                owner.activity.newGameExitLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The layout is made visible before the fade-in starts, because an
                        // invisible view would not show the animation.
                        owner.activity.newGameExitLayout.setVisibility(View.VISIBLE);
                        owner.activity.newGameExitLayout.startAnimation(owner.activity.alphaInAnim);
                    }
                }, 500);

                owner.activity.newGameLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pu2.playClick();
                        // recreate() rebuilds this activity, which starts a new game with fresh
                        // state.
                        owner.activity.recreate();
                    }
                });

                owner.activity.exitLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pu2.playClick();
                        // finish() after startActivity keeps the old game screen out of the back
                        // stack.
                        Intent selectGameIntent = new Intent(owner.activity, SelectGameActivity.class);
                        owner.activity.startActivity(selectGameIntent);
                        owner.activity.finish();
                    }
                });
            }
        });
    }
}
