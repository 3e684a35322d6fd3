/*
 * Reveals the new-game and exit choices of a finished no-lives game and wires their clicks. run()
 * switches to the UI thread, posts the layout's fade-in for 500 ms later and sets both listeners
 * at once. The listeners are therefore attached before the buttons appear.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.MainNoLivesActivity;
import us.teltera.bibletrivia.SelectGameActivity;

public class NoLivesResultButtonsRunnable implements Runnable {

    public final MainNoLivesActivity.GameState parent;

    @Override
    public void run() {
        // runOnUiThread lets this runnable be started from any thread, since the view and listener
        // changes below must happen on the UI thread.
        parent.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                parent.activity.newGameExitLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Visibility is set first so the alphaInAnim fade is drawn on a visible
                        // layout.
                        parent.activity.newGameExitLayout.setVisibility(View.VISIBLE);
                        parent.activity.newGameExitLayout.startAnimation(parent.activity.alphaInAnim);
                    }
                }, 500);

                parent.activity.newGameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pu2.playClick();
                        // recreate() rebuilds this same activity rather than starting a different
                        // one.
                        parent.activity.recreate();
                    }
                });

                parent.activity.exitText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pu2.playClick();
                        Intent intent = new Intent(parent.activity, SelectGameActivity.class);
                        // SelectGameActivity is started before finish(), so this activity leaves
                        // the back stack and Back does not return to it.
                        parent.activity.startActivity(intent);
                        parent.activity.finish();
                    }
                });
            }
        });
    }

    public NoLivesResultButtonsRunnable(MainNoLivesActivity.GameState parent) {
        this.parent = parent;
    }
}
