/*
 * Handles the share-score button: when the Facebook app is present, it passes a title, a
 * description and a score link to SocialActivity.logInWithReadPermissions; otherwise it shows a
 * toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class MainShareFacebookClickListener implements View.OnClickListener {
    public final MainActivity.GameSession owner;

    @Override
    public void onClick(View view) {
        pu2.playClick();
        // When pu2.isFacebookInstalled returns false, the download-app toast is shown and nothing is shared.
        if (pu2.isFacebookInstalled(owner.activity.context)) {
            // The link is the share_on_facebook_url resource followed by "?m=score&point=" and the
            // session score, so a score of 340 ends in "?m=score&point=340". The resource must
            // therefore carry no query of its own.
            SocialActivity.logInWithReadPermissions(
                    owner.activity.getResources().getString(R.string.share_on_facebook_title),
                    owner.activity.getResources().getString(R.string.share_on_facebook_desc),
                    owner.activity.getResources().getString(R.string.share_on_facebook_url) +
                            "?m=score&point=" +
                            owner.score
            );
        } else {
            Toast
                    .makeText(
                            owner.activity,
                            owner.activity.getResources().getString(
                                    R.string.facebook_download_app
                            ),
                            Toast.LENGTH_LONG
                    )
                    .show();
        }
    }

    public MainShareFacebookClickListener(MainActivity.GameSession gameSession) {

        this.owner = gameSession;
    }
}
