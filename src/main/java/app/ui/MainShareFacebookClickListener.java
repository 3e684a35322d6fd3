package app.ui;

import android.view.View;
import android.widget.Toast;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class MainShareFacebookClickListener implements View.OnClickListener {
    public final MainActivity.GameSession tfOwner;

    @Override
    public void onClick(View view) {
        pu2.playClick();
        // When pu2.isFacebookInstalled returns false, the download-app toast is shown and nothing is shared.
        if (pu2.isFacebookInstalled(tfOwner.activity.context)) {
            // The score is appended as a query string. For example, 350 gives
            // share_on_facebook_url + "?m=score&point=350". The base URL must not already contain
            // a query.
            SocialActivity.logInWithReadPermissions(
                    tfOwner.activity.getResources().getString(R.string.share_on_facebook_title),
                    tfOwner.activity.getResources().getString(R.string.share_on_facebook_desc),
                    tfOwner.activity.getResources().getString(R.string.share_on_facebook_url) +
                            "?m=score&point=" +
                            tfOwner.score
            );
        } else {
            Toast
                    .makeText(
                            tfOwner.activity,
                            tfOwner.activity.getResources().getString(
                                    R.string.facebook_download_app
                            ),
                            Toast.LENGTH_LONG
                    )
                    .show();
        }
    }

    public MainShareFacebookClickListener(MainActivity.GameSession gameSession) {

        this.tfOwner = gameSession;
    }
}
