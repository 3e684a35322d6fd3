/*
 * On a tap, plays the click, then passes a title, a description and a score link to
 * SocialActivity.logInWithReadPermissions. When pu2.isFacebookInstalled returns false, it shows
 * the facebook_download_app string as a long toast instead.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.R;

/**
 * A click listener specific for the Main5minutesActivity class that is called when user
 * taps the Facebook share button.
 */
public class Main5minutesFacebookShareClickListener implements View.OnClickListener {
    /**
     * The game is held rather than the activity, so onClick reads its score at tap time; the
     * activity is reached through owner.activity.
     */
    public final Main5minutesActivity.QuizGame owner;

    public Main5minutesFacebookShareClickListener(Main5minutesActivity.QuizGame owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        pu2.playClick();
        if (pu2.isFacebookInstalled(owner.activity.context)) {
            SocialActivity.logInWithReadPermissions(owner.activity.getResources().getString(R.string.share_on_facebook_title),
                    owner.activity.getResources().getString(R.string.share_on_facebook_desc),
                    owner.activity.getResources().getString(R.string.share_on_facebook_url) + "?m=score&point=" + owner.score);

        } else {
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.facebook_download_app), Toast.LENGTH_LONG).show();
        }
    }
}
