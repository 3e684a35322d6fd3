/*
 * Handles a tap on the true/false game's share button. It plays a click sound, then checks whether
 * Facebook is installed. If it is, a localized title, description and score link go to
 * SocialActivity.logInWithReadPermissions. If not, a long toast asks the user to download the app.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

public class FacebookShareClickListener implements View.OnClickListener {

    public final TrueFalseActivity.QuizGame answerHandler;

    public FacebookShareClickListener(TrueFalseActivity.QuizGame answerHandler) {
        this.answerHandler = answerHandler;
    }

    @Override
    public void onClick(View view) {
        pu2.playClick();


        if (pu2.isFacebookInstalled(answerHandler.owner.context)) {

            // The link is the localized base URL plus the current score, so a score of 12 gives
            // the suffix "?m=score&point=12".
            SocialActivity.logInWithReadPermissions(
                    answerHandler.owner.getResources()
                            .getString(R.string.share_on_facebook_title),
                    answerHandler.owner
                            .getResources()
                            .getString(R.string.share_on_facebook_desc),
                    answerHandler.owner.getResources()
                            .getString(R.string.share_on_facebook_url) +
                            "?m=score&point=" + answerHandler.score);

        } else {

            // The toast uses the owner activity as its context, so it shows over the game screen.
            Toast.makeText(
                    answerHandler.owner,
                    answerHandler.owner
                            .getResources()
                            .getString(R.string.facebook_download_app),
                    Toast.LENGTH_LONG).show();

        }

    }
}
