/*
 * Shows a loading dialog, then starts an asynchronous RequestTask that asks the game service for
 * the user's profile. The request URL is built by replacing the placeholders with the saved
 * nickname, password and language.
 */
package app.ui;

import app.request.RequestTask;
import app.util.AppUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SplashActivity;
import us.teltera.bibletrivia.StatActivity;

public class ProfileFetchRunnable implements Runnable {
    public final StatActivity activity;

    public ProfileFetchRunnable(StatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppUtils.showProgressDialog("", activity.getResources().getString(R.string.loading), activity);
        try {
            // Only the nickname is URL-encoded. The password goes in as stored, and if none is
            // saved it falls back to SplashActivity.typedPassword. The language code comes from
            // the string resources.
            new RequestTask(activity.context).execute("https://games.example/android_game/services_en_v16.php?m=get_myprofile&nick=[NICK]&pass=[PASS]&language=[LANG]&ok"
                    .replace("[NICK]", URLEncoder.encode(activity.preferences.getString("saveusername", ""), "utf-8"))
                    .replace("[PASS]", activity.preferences.getString("saveuserpass", SplashActivity.typedPassword))
                    .replace("[LANG]", activity.getResources().getString(R.string.language)));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            e.printStackTrace();
        }
    }
}
