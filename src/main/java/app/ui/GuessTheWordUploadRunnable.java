/*
 * Sends the player's Guess the Word standing to a remote top list: when run, it posts work to the
 * activity's UI thread, which builds a request URL from the saved login name and password plus the
 * stored progress and hands it to a RequestTask.
 */
package app.ui;

import android.annotation.SuppressLint;

import app.request.RequestTask;

import java.net.URLEncoder;

import us.teltera.bibletrivia.GuessTheWordActivity;

public class GuessTheWordUploadRunnable implements Runnable {
    public final GuessTheWordActivity activity;

    public GuessTheWordUploadRunnable(GuessTheWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @SuppressLint("NewApi")
            @Override
            public void run() {
                try {
                    RequestTask requestTask = new RequestTask(GuessTheWordActivity.activityContext);
                    // Each placeholder is swapped by replace; nick and password are URL-encoded as
                    // UTF-8, and the level sent is the stored level minus one, so a stored level
                    // of 5 uploads 4.
                    requestTask.execute("https://game-server.example/android_game/services_en_v16.php?m=insert_guesstheword_top_list&nick=[NICK]&pass=[PASS]&level=[LEVEL]&coins=[COINS]"
                        .replace("[NICK]", "" + URLEncoder.encode(activity.loginPrefs.getString("saveusername", ""), "utf-8"))
                        .replace("[PASS]", "" + URLEncoder.encode(activity.loginPrefs.getString("saveuserpass", ""), "utf-8"))
                        .replace("[LEVEL]", "" + (activity.progressStore.getLevel() - 1))
                        .replace("[COINS]", "" + activity.progressStore.getCoins())
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
