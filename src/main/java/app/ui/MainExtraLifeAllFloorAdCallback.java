/*
 * Finishes an extra-life interstitial loaded through ExtraLifeAllFloorAdLoadCallback, reaching
 * MainActivity through owner.activity. a() and b(a_2) share the same cleanup: they clear
 * extraLifeInterstitialAd, hide the extra-life popup and its background, unpause the static game
 * and request a fresh ad with loadExtraLifeHighAd. Only a() grants the extra life, and only b(a_2)
 * shows a toast. c() only logs.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import c.c.b.b.a.a_2;

import app.core.ui.ExtraLifeAllFloorAdLoadCallback;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class MainExtraLifeAllFloorAdCallback extends c.c.b.b.a.l {
    public final ExtraLifeAllFloorAdLoadCallback owner;

    public MainExtraLifeAllFloorAdCallback(ExtraLifeAllFloorAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // Called when ad is dismissed.
        owner.activity.extraLifeInterstitialAd = null;
        owner.activity.extraLifeLayout.setVisibility(View.INVISIBLE);

        owner.activity.popupBackground.setVisibility(View.INVISIBLE);

        // The life is added before paused is cleared, so it is already counted when play resumes.
        MainActivity.GameSession.addExtraLife(MainActivity.game);
        MainActivity.game.paused = false;

        owner.activity.loadExtraLifeHighAd();

        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(a_2 error) {
        // Called when ad fails to show.
        owner.activity.extraLifeInterstitialAd = null;
        owner.activity.extraLifeLayout.setVisibility(View.INVISIBLE);

        owner.activity.popupBackground.setVisibility(View.INVISIBLE);

        // This path adds no life, yet play still resumes.
        MainActivity.game.paused = false;
        owner.activity.loadExtraLifeHighAd();

        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.toast_ad_failed_to_load), Toast.LENGTH_LONG).show();
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Called when ad is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
