/*
 * Receives the result of the medium-floor extra-life ad request for TrueFalseActivity. On success
 * it keeps the ad in extraLifeAd and attaches TrueFalseExtraLifeMediumAdCallback. On failure it
 * clears the field and falls back to the all-floor request.
 */
package app.ui;

import android.util.Log;

import c.c.b.b.a.e0.a_2;
import c.c.b.b.a.e0.b_2;

import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseExtraLifeMediumAdLoader extends b_2 {

    public final TrueFalseActivity activity;

    /**
     * Called when an ad is successfully received.
     */
    @Override
    public void b(Object loaded) {
        a_2 ad = (a_2) loaded;
        // Stored before the callback is attached, so the callback's clearing applies to this same
        // ad.
        activity.extraLifeAd = ad;

        Log.i("ContentValues", "onAdLoaded");
        ad.b(new TrueFalseExtraLifeMediumAdCallback(this));
    }

    /**
     * Called when an ad request failed.
     */
    @Override
    public void a(c.c.b.b.a.m error) {
        Log.i("ContentValues", error.b);
        activity.extraLifeAd = null;
        TrueFalseActivity.loadExtraLifeAllFloorAd(activity);
        Log.e("ContentValues", "Medium Ad failed to load, try another one.");
    }


    public TrueFalseExtraLifeMediumAdLoader(TrueFalseActivity activity) {
        this.activity = activity;
    }
}
