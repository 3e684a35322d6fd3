package app.ui;

import android.util.Log;

import c.c.b.b.a.e0.a_2;
import c.c.b.b.a.e0.b_2;
import c.c.b.b.a.f_2;

import c.c.b.b.a.m;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.R;

/**
 * Extra élet reklám betöltésének visszahívásai
 * 
 * Sikertelen betöltés esetén a közepes szintű reklám betöltésével próbálkozik
 */
public class Main5minExtraLifeAdLoadCallback extends b_2 {

	public final Main5minutesActivity activity;

	public Main5minExtraLifeAdLoadCallback(Main5minutesActivity activity) {
		this.activity = activity;
	}

	/**
	 * On failure the reference is cleared and a medium-floor ad is requested with a default
	 * request; Main5minExtraLifeMediumAdLoadCallback handles that result.
	 */
	@Override
	public void a(m loadAdError) {
		Log.i("ContentValues", loadAdError.b);
		activity.extraLifeInterstitialAd = null;
		    	
		f_2.a_2 adRequestBuilder = new f_2.a_2();
		f_2 adRequest = new f_2(adRequestBuilder);
		a_2.a(activity, activity.getResources().getString(R.string.admob_ads_extra_life_medium_floor), adRequest, new Main5minExtraLifeMediumAdLoadCallback(activity));
		Log.e("ContentValues", "High Ad failed to load, try another one.");
	}
	
	/**
	 * A betöltött reklám eltárolása és eseményfigyelőjének beállítása
	 */
	@Override
    public void b(Object loadedAd) {
    	// The callback gets this loader so its handlers can reach the activity.
    	activity.extraLifeInterstitialAd = (a_2) loadedAd;
		Log.i("ContentValues", "onAdLoaded");
		((a_2) loadedAd).b(new Main5minExtraLifeAdCallback(this));
    }    
}
