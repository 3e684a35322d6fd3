/*
 * Reacts to the display of the extra-life interstitial loaded by
 * Main5minExtraLifeAllFloorAdListener, reaching the activity through that listener's activity
 * field. a() and b() both drop the stored ad, hide the extra-life popup and its backdrop, and
 * unpause the static currentGame. Only a() adds the life bonus, and only b() shows a toast.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import c.c.b.b.a.a_2;
import c.c.b.b.a.l;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.R;

public class Main5minExtraLifeAllFloorAdCallback extends l {

    public final Main5minExtraLifeAllFloorAdListener host;

    public Main5minExtraLifeAllFloorAdCallback(Main5minExtraLifeAllFloorAdListener controller) {
        host = controller;
    }

    @Override
    public void a() {

        // Cleared first, so a later check of extraLifeInterstitialAd finds no ad to show.
        host.activity.extraLifeInterstitialAd = null;

        host.activity.extraLifeLayout.setVisibility(View.INVISIBLE);
        host.activity.popupBgLayout.setVisibility(View.INVISIBLE);
        // The bonus is added before the pause flag is lowered; currentGame must be non-null here
        // and in b().
        Main5minutesActivity.QuizGame.addLifeBonus(Main5minutesActivity.currentGame);

        Main5minutesActivity.currentGame.gamePaused = false;

        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(a_2 adError) {

        host.activity.extraLifeInterstitialAd = null;

        host.activity.extraLifeLayout.setVisibility(View.INVISIBLE);
        host.activity.popupBgLayout.setVisibility(View.INVISIBLE);

        Main5minutesActivity.currentGame.gamePaused = false;

        Toast.makeText(
                host.activity,
                host.activity.getResources().getString(R.string.toast_ad_failed_to_load),
                Toast.LENGTH_LONG
        ).show();

        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
