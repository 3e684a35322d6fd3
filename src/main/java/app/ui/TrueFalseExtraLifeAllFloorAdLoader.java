package app.ui;

import android.util.Log;

import c.c.b.b.a.e0.a_2;
import c.c.b.b.a.e0.b_2;

import c.c.b.b.a.m;

import us.teltera.bibletrivia.TrueFalseActivity;

/**
 * doğru yanlış ekranında reklam yükleme callback sınıfı
 * 
 *
 * Reklam başarıyla yüklendi veya hatalı ise olaylarını izliyor
 */
public class TrueFalseExtraLifeAllFloorAdLoader extends b_2 {

	public final TrueFalseActivity activity;

	public TrueFalseExtraLifeAllFloorAdLoader(TrueFalseActivity activity) {
		this.activity = activity;
	}

	/**
	 * On load failure, drops the stale reference and falls back to the all-floor ad.
	 */
	@Override
	public void a(m adError) {
		Log.i("ContentValues", adError.b);
		activity.extraLifeAd = null;
		TrueFalseActivity.loadExtraLifeAllFloorAd(activity);
	}
	
	/**
	 * Stores the ad, then binds TrueFalseExtraLifeAllFloorAdCallback to this loader so its handlers reach the
	 * activity.
	 */
	@Override
    public void b(Object mediumAd) {
    	activity.extraLifeAd = (a_2) mediumAd;
		Log.i("ContentValues", "onAdLoaded");
		((a_2) mediumAd).b(new TrueFalseExtraLifeAllFloorAdCallback(this));
    }
}
