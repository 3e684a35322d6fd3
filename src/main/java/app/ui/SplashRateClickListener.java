/*
 * Submit handler for the rate-us popup on the splash screen, branching on the selected_stars
 * preference. A value above 4 opens the app's store listing and closes the popup. If no app takes
 * the market link, the web listing opens instead. One to four stars shows the rate_success toast
 * and closes the popup. Zero or a missing value shows the rate_select_stars prompt and leaves the
 * popup open.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SplashActivity;

public class SplashRateClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    /**
     * Editor for the rate preferences; it may be null, and then dontshowagain is not recorded.
     */
    public final SharedPreferences.Editor editor;

    public SplashRateClickListener(SplashActivity a, SharedPreferences.Editor e) {
        activity = a;
        editor = e;
    }

    @Override
    public void onClick(View view) {
        pu2.playClick();
        // Example: selected_stars 3 passes this check and fails the next one, so it ends in the
        // rate_success toast and still sets dontshowagain.
        if (activity.prefs.getInt("selected_stars", 0) > 0) {
            if (activity.prefs.getInt("selected_stars", 0) > 4) {
                String appPackageName = activity.getPackageName();
                // try to open Google play app
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                }
                // Google play app isn't installed, we open the browser
                catch (ActivityNotFoundException anfe) {
                    // Thrown when no installed app handles the market link; the same package name
                    // then goes to the store's web page.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                activity.rateUsLayout.startAnimation(activity.popupFadeOutAnim);
                activity.popupBackground.startAnimation(activity.popupFadeOutAnim);
                activity.rateUsLayout.setVisibility(View.INVISIBLE);
                activity.popupBackground.setVisibility(View.INVISIBLE);
            }
            else {
                Toast.makeText(activity, activity.getResources().getString(R.string.rate_success), Toast.LENGTH_LONG).show();
                activity.rateUsLayout.startAnimation(activity.popupFadeOutAnim);
                activity.popupBackground.startAnimation(activity.popupFadeOutAnim);
                activity.rateUsLayout.setVisibility(View.INVISIBLE);
                activity.popupBackground.setVisibility(View.INVISIBLE);
            }
            if (editor != null) {
                editor.putBoolean("dontshowagain", true);
                // commit() writes synchronously, so the flag is stored before the handler returns.
                editor.commit();
            }
        }
        else {
            Toast.makeText(activity, activity.getResources().getString(R.string.rate_select_stars), Toast.LENGTH_LONG).show();
        }

    }
}
