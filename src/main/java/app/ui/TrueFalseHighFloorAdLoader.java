package app.ui;

import android.util.Log;

import c.c.b.b.a.e0.a_2;
import c.c.b.b.a.e0.b_2;
import c.c.b.b.a.f_2;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

/**
 * On success it stores the ad and attaches TrueFalseHighFloorAdCallback. On failure it requests the
 * medium-floor unit instead.
 */
public class TrueFalseHighFloorAdLoader extends b_2 {

    public final TrueFalseActivity activity;

    @Override
    public void b(Object o) {
        a_2 loadedAd = (a_2) o;
        activity.interstitialAd = loadedAd;
        Log.i("ContentValues", "onAdLoaded");
        loadedAd.b(new TrueFalseHighFloorAdCallback(this));
    }

    @Override
    public void a(c.c.b.b.a.m loadAdError) {
        // Handle the error
        Log.i("ContentValues", loadAdError.b);
        activity.interstitialAd = null;
        // Each failure issues one fresh request for the medium-floor unit. The result goes to
        // TrueFalseMediumFloorAdLoader rather than back to this loader.
        f_2 adRequest2 = new f_2(new f_2.a_2());
        a_2.a(activity
                , activity.getResources().getString(R.string.admob_ads_medium_floor)
                , adRequest2
                , new TrueFalseMediumFloorAdLoader(activity));
        Log.e("ContentValues", "Ad failed to load, try another one.");
    }

    public TrueFalseHighFloorAdLoader(TrueFalseActivity activity) {
        this.activity = activity;
    }
}
