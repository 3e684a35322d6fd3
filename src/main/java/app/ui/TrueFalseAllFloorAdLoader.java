package app.ui;

import android.util.Log;

import c.c.b.b.a.e0.a_2;
import c.c.b.b.a.e0.b_2;

import us.teltera.bibletrivia.TrueFalseActivity;

/**
 * On success it stores the ad and attaches TrueFalseAllFloorAdCallback. On failure it clears the ad and
 * falls back to loadAllFloorAd.
 */
public class TrueFalseAllFloorAdLoader extends b_2 {

    public final TrueFalseActivity activity;

    @Override
    public void b(Object o) {
        a_2 loadedAd = (a_2) o;
        activity.interstitialAd = loadedAd;
        Log.i("ContentValues", "onAdLoaded");
        // The callback is attached after the field is set, so its clearing affects this ad.
        loadedAd.b(new TrueFalseAllFloorAdCallback(this));
    }

    @Override
    public void a(c.c.b.b.a.m loadAdError) {
        // Handle the error
        Log.i("ContentValues", loadAdError.b);
        activity.interstitialAd = null;
        TrueFalseActivity.loadAllFloorAd(activity);
    }

    public TrueFalseAllFloorAdLoader(TrueFalseActivity activity) {
        this.activity = activity;
    }
}
