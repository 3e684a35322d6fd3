/*
 * Closes the share popup with a fade-out and may then show an interstitial ad.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SplashActivity;
import us.teltera.bibletrivia.TrueFalseActivity;

public class ShowAdClickListener implements View.OnClickListener {
    public final TrueFalseActivity.QuizGame answerHandler;

    public ShowAdClickListener(TrueFalseActivity.QuizGame answerHandler) {
        this.answerHandler = answerHandler;
    }

    @Override
    public void onClick(View view) {
        pu2.playClick();

        answerHandler.owner.shareLayout.startAnimation(answerHandler.owner.popupFadeOut);
        answerHandler.owner.popupBackground.startAnimation(answerHandler.owner.popupFadeOut);

        // Visibility is set right after the fade-out starts.
        answerHandler.owner.shareLayout.setVisibility(View.INVISIBLE);
        answerHandler.owner.popupBackground.setVisibility(View.INVISIBLE);

        // The ad call happens only when an ad object exists and SplashActivity.mainMenuVisible is
        // true; otherwise the popup just closes.
        if (answerHandler.owner.interstitialAd != null
                && SplashActivity.mainMenuVisible) {
            answerHandler.owner.interstitialAd.c(answerHandler.owner);
        }

    }
}
