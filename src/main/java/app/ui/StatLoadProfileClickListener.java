/*
 * Requests the logged-in user's profile from the trivia web service. The request runs only if a
 * saved user name exists and the logged flag is set; otherwise the user sees a toast asking them
 * to log in. After a 60 ms post on the activity's handler, a progress dialog is shown. Then a
 * RequestTask is started with the profile URL, which is built from the saved name, password and
 * language.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import c.c.b.b.j.a.pu2;

import app.request.RequestTask;
import app.util.AppUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SplashActivity;
import us.teltera.bibletrivia.StatActivity;

/**
 * A click listener that is called when user taps on the my profile button.
 */
public class StatLoadProfileClickListener implements View.OnClickListener {
    public final StatActivity statActivity;

    public StatLoadProfileClickListener(StatActivity statActivity) {
        this.statActivity = statActivity;
    }

    @Override
    public void onClick(View view) {
        pu2.playClick();
        // An empty saved name counts as not logged in, even when the logged flag is true.
        if (!statActivity.preferences.getString("saveusername", "").equals("") && statActivity.preferences.getBoolean("logged", false)) {
            //show loading
            statActivity.handler.postDelayed(new Runnable() {
                public void run() {
                    // The dialog is shown before the request starts, so it is visible while the
                    // RequestTask works.
                    AppUtils.showProgressDialog("", statActivity.getResources().getString(R.string.loading), statActivity);
                    try {
                        // Each placeholder is filled by String.replace. Only the name is
                        // URL-encoded. The password falls back to SplashActivity.typedPassword
                        // when none is saved.
                        new RequestTask(statActivity.context).execute("https://trivia-service.example/android_game/services_en_v16.php?m=get_myprofile&nick=[NICK]&pass=[PASS]&language=[LANG]&ok"
                                .replace("[NICK]", URLEncoder.encode(statActivity.preferences.getString("saveusername", ""), "utf-8"))
                                .replace("[PASS]", statActivity.preferences.getString("saveuserpass", SplashActivity.typedPassword))
                                .replace("[LANG]", statActivity.getResources().getString(R.string.language)));
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is a charset every Java platform must support, so this branch is
                        // not expected to run.
                        e.printStackTrace();
                    }
                }
            }, 60);
        } else {
            Toast.makeText(statActivity, statActivity.getResources().getString(R.string.login_needed), Toast.LENGTH_LONG).show();
        }
    }
}
