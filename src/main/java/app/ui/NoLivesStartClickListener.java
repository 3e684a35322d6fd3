/*
 * Start button handler for the no-lives game. It enables answers, records in preferences that the
 * intro popup has been seen, starts the per-second game clock and fades out the popup. The clock
 * is a java.util.Timer that first fires after 1 s and then every 1 s.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import c.c.b.b.j.a.pu2;

import java.util.Timer;
import java.util.TimerTask;

import us.teltera.bibletrivia.MainNoLivesActivity;

public class NoLivesStartClickListener implements View.OnClickListener {
    public final MainNoLivesActivity activity;
    public NoLivesStartClickListener(MainNoLivesActivity a){
        activity = a;
    }
    @Override
    public void onClick(View view) {
        pu2.playClick();
        MainNoLivesActivity.game.setAnswersEnabled(true);

        // set the flag so we don't show this layout anymore
        SharedPreferences.Editor editor3 = activity.prefs.edit();
        // The "hidden" key marks this layout as already seen; apply() saves it in the background.
        editor3.putBoolean("hidden", true).apply();

        // The Timer is stored on the shared static game object, replacing whatever that field
        // held.
        MainNoLivesActivity.game.timer = new Timer();
        MainNoLivesActivity.game.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Ticks count only while the game is not paused, e.g. five unpaused ticks raise
                // elapsedSeconds by 5, and paused ticks add nothing.
                if (!MainNoLivesActivity.game.paused) {
                    MainNoLivesActivity.game.elapsedSeconds += 1;
                    // Ticks run on the timer thread, so the info-text update is posted to the UI
                    // thread.
                    MainNoLivesActivity.game.activity.runOnUiThread(new NoLivesInfoTextRunnable(MainNoLivesActivity.game));
                    MainNoLivesActivity.game.updateTimerDisplay();
                }
            }
        }, 1000, 1000); // delay, period

        activity.divineLayout.startAnimation(activity.popupFadeOutAnim);
        activity.popupBgLayout.startAnimation(activity.popupFadeOutAnim);
        activity.divineLayout.setVisibility(View.INVISIBLE);
        activity.popupBgLayout.setVisibility(View.INVISIBLE);
    }
}
