/*
 * Handles the outcomes of showing the extra-life ad in the five-minute quiz, reaching the activity
 * through the load callback held in loader. Both a() and b() clear extraLifeInterstitialAd, hide
 * the extra-life popup and its background, and unpause the static currentGame. Only a() grants the
 * life bonus; b() shows a failure toast instead, and c() only logs.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import c.c.b.b.a.a_2;
import c.c.b.b.a.l;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.R;

/**
 * Extra élet szerzése reklám megnézésével
 * 
 * A teljes képernyős reklám eseményeinek visszahívásai
 */
public class Main5minExtraLifeAdCallback extends l {
	
	public final Main5minExtraLifeAdLoadCallback loader;

    @Override
    public void a() {
    	loader.activity.extraLifeInterstitialAd = null;
    	loader.activity.extraLifeLayout.setVisibility(View.INVISIBLE);
    	loader.activity.popupBgLayout.setVisibility(View.INVISIBLE);
    	// The bonus goes to the static Main5minutesActivity.currentGame, so that field must be set
    	// before this callback runs.
    	Main5minutesActivity.QuizGame.addLifeBonus(Main5minutesActivity.currentGame);
		Main5minutesActivity.currentGame.gamePaused = false;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(a_2 adError) {
    	loader.activity.extraLifeInterstitialAd = null;
    	loader.activity.extraLifeLayout.setVisibility(View.INVISIBLE);
    	loader.activity.popupBgLayout.setVisibility(View.INVISIBLE);
		Main5minutesActivity.currentGame.gamePaused = false;
        Toast.makeText(loader.activity, loader.activity.getResources().getString(R.string.toast_ad_failed_to_load), Toast.LENGTH_LONG)
             .show();
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }

	public Main5minExtraLifeAdCallback(Main5minExtraLifeAdLoadCallback loader) {
		this.loader = loader;
	}
}
