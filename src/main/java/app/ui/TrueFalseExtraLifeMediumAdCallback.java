/*
 * Handles the show events of the extra-life ad that TrueFalseExtraLifeMediumAdLoader loaded, and
 * reaches the activity through that loader. Dismissal and show failure run the same steps: clear
 * extraLifeAd, stop and hide the extra-life dialog and its background, unpause the static
 * quizGame, and request the next ad through loadExtraLifeHighAd. Only dismissal grants the extra
 * life; failure shows a toast instead.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import c.c.b.b.a.a_2;
import c.c.b.b.a.l;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseExtraLifeMediumAdCallback extends l {

    public final TrueFalseExtraLifeMediumAdLoader adLoader;

    /**
     * Called when the ad is shown.
     */
    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }

    /**
     * Called when ad fails to show.
     */
    @Override
    public void b(a_2 e2) {
        // Cleared first, so this failed ad is not offered again while the next one loads.
        adLoader.activity.extraLifeAd = null;

        adLoader.activity.extraLifeDialogLayout.clearAnimation();
        adLoader.activity.popupBackground.clearAnimation();
        adLoader.activity.extraLifeDialogLayout.setVisibility(View.INVISIBLE);
        adLoader.activity.popupBackground.setVisibility(View.INVISIBLE);

        // quizGame is static and must be non-null when this runs, or the game cannot be unpaused.
        TrueFalseActivity.quizGame.paused = false;
        adLoader.activity.loadExtraLifeHighAd();
        Toast.makeText(adLoader.activity, adLoader.activity.getResources().getString(
                R.string.toast_ad_failed_to_load), Toast.LENGTH_LONG).show();

        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * Called when the ad is dismissed.
     */
    @Override
    public void a() {
        adLoader.activity.extraLifeAd = null;

        adLoader.activity.extraLifeDialogLayout.clearAnimation();
        adLoader.activity.popupBackground.clearAnimation();
        adLoader.activity.extraLifeDialogLayout.setVisibility(View.INVISIBLE);
        adLoader.activity.popupBackground.setVisibility(View.INVISIBLE);

        // The life is added before the game is unpaused, so play resumes with it already counted.
        TrueFalseActivity.QuizGame.addExtraLife(TrueFalseActivity.quizGame);
        TrueFalseActivity.quizGame.paused = false;
        adLoader.activity.loadExtraLifeHighAd();

        Log.d("TAG", "The ad was dismissed.");
    }

    public TrueFalseExtraLifeMediumAdCallback(TrueFalseExtraLifeMediumAdLoader adLoader) {
        this.adLoader = adLoader;
    }
}
