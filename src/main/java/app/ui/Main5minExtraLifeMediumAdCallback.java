/*
 * Handles what happens when the five-minute game's extra-life ad is shown. Both the failed-to-show
 * and the dismissed path clear activity.extraLifeInterstitialAd, hide the extra-life popup and its
 * background, and unpause the shared static currentGame. Only dismissal grants the life bonus. A
 * failure shows a toast instead.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import c.c.b.b.a.a_2;
import c.c.b.b.a.l;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.R;

public class Main5minExtraLifeMediumAdCallback extends l {

    /**
     * Gives access to the activity whose ad field and popup views are changed here.
     */
    public final Main5minExtraLifeMediumAdLoadCallback callback;

    public Main5minExtraLifeMediumAdCallback(Main5minExtraLifeMediumAdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void b(a_2 adError) {
        // Called when fullscreen content failed to show.
        callback.activity.extraLifeInterstitialAd = null;
        // INVISIBLE hides the popup while keeping its layout space.
        callback.activity.extraLifeLayout.setVisibility(View.INVISIBLE);
        callback.activity.popupBgLayout.setVisibility(View.INVISIBLE);
        // currentGame is static, so this unpauses whatever game is current, not a game tied to
        // this activity.
        Main5minutesActivity.currentGame.gamePaused = false;
        Toast.makeText(callback.activity, callback.activity.getResources().getString(R.string.toast_ad_failed_to_load), Toast.LENGTH_LONG).show();
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void a() {
        // Called when fullscreen content is dismissed.
        callback.activity.extraLifeInterstitialAd = null;
        callback.activity.extraLifeLayout.setVisibility(View.INVISIBLE);
        callback.activity.popupBgLayout.setVisibility(View.INVISIBLE);
        // The bonus is added while gamePaused is still true, before the next line resumes the
        // game.
        Main5minutesActivity.QuizGame.addLifeBonus(Main5minutesActivity.currentGame);
        Main5minutesActivity.currentGame.gamePaused = false;
        Log.d("TAG", "The ad was dismissed.");
    }
}
