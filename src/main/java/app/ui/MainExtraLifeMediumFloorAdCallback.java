/*
 * Full-screen callback for the medium-floor extra-life interstitial on the main quiz screen. Both
 * the dismissed path and the failed path drop the used ad, hide the extra-life popup and its
 * background, unpause the shared game and call loadExtraLifeHighAd. Only the dismissed path, a(),
 * grants a life through GameSession.addExtraLife. The failure path, b(), shows a toast instead.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import c.c.b.b.a.a_2;
import c.c.b.b.a.l;

import app.core.ui.ExtraLifeMediumFloorAdLoadCallback;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

/**
 * Same callbacks as ExtraLifeAdContentCallback, reaching the activity through the
 * ExtraLifeMediumFloorAdLoadCallback that loaded the ad.
 */
public class MainExtraLifeMediumFloorAdCallback extends l {
    /**
     * The load callback that created this object; its activity field is the only route back to
     * MainActivity's views here.
     */
    public final ExtraLifeMediumFloorAdLoadCallback owner;
    public MainExtraLifeMediumFloorAdCallback(ExtraLifeMediumFloorAdLoadCallback a){
        owner = a;
    }

    @Override
    public void c() {
        // Called when ad is shown.
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void a() {
        // Called when ad is dismissed.
        owner.activity.extraLifeInterstitialAd = null;
        owner.activity.extraLifeLayout.setVisibility(View.INVISIBLE);
        owner.activity.popupBackground.setVisibility(View.INVISIBLE);
        // The life is added before paused is cleared, so the resumed game already has it.
        MainActivity.GameSession.addExtraLife(MainActivity.game);
        MainActivity.game.paused = false;
        // The reload goes through loadExtraLifeHighAd, not a medium-floor reload.
        owner.activity.loadExtraLifeHighAd();
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(a_2 error) {
        // Called when ad fails to show.
        owner.activity.extraLifeInterstitialAd = null;
        owner.activity.extraLifeLayout.setVisibility(View.INVISIBLE);
        owner.activity.popupBackground.setVisibility(View.INVISIBLE);
        MainActivity.game.paused = false;
        owner.activity.loadExtraLifeHighAd();
        Toast.makeText(owner.activity,owner.activity.getResources().getString(R.string.toast_ad_failed_to_load),Toast.LENGTH_LONG).show();
        Log.d("TAG", "The ad failed to show.");
    }
}
