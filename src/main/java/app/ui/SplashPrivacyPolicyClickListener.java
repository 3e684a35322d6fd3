/*
 * Opens the privacy policy page in whatever app handles a view intent for the privacy_policy_url
 * string resource. After the click sound, the intent is started through the activity's appContext
 * field rather than the activity itself.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SplashActivity;

public class SplashPrivacyPolicyClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashPrivacyPolicyClickListener(SplashActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getResources().getString(R.string.privacy_policy_url)));
        activity.appContext.startActivity(browserIntent);
    }
}
