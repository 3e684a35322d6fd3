/*
 * Handles loading the exit interstitial from the high-floor ad unit. A loaded ad is stored in
 * activity.exitInterstitialAd, and a MainAdDismissCallback is attached to it. A load failure
 * clears the field and starts a new load from the medium-floor ad unit, with MainAdLoadCallback
 * handling that result.
 */
package app.core.ui;

import android.util.Log;

import c.c.b.b.a.AdRequest;
import c.c.b.b.a.LoadAdError;

import c.c.b.b.a.e0.InterstitialAd;
import c.c.b.b.a.e0.InterstitialAdLoadCallback;

import app.ui.MainAdDismissCallback;
import app.ui.MainAdLoadCallback;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class HighFloorAdLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public HighFloorAdLoadCallback(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        // The cast expects the loaded object to be an InterstitialAd; any other type throws
        // ClassCastException.
        InterstitialAd exitInterstitialAd = (InterstitialAd) loadedAd;
        activity.exitInterstitialAd = exitInterstitialAd;
        Log.i("ContentValues", "onAdLoaded");

        // The callback is attached before the ad is shown, so its dismiss and failure events reach
        // MainAdDismissCallback.
        exitInterstitialAd.setFullScreenContentCallback(new MainAdDismissCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.i("ContentValues", adError.b);
        // The field is cleared before the fallback load starts. The failed high-floor ad therefore
        // cannot be shown while the new load is pending.
        activity.exitInterstitialAd = null;

        AdRequest.Builder builder = new AdRequest.Builder();
        // A fresh request is built for each fallback load, with no options set on the builder.
        AdRequest interstitialAdRequest = new AdRequest(builder);

        // Retry with the medium-floor ad unit
        InterstitialAd.load(
                activity,
                activity.getResources().getString(
                        R.string.admob_ads_medium_floor
                ),
                interstitialAdRequest,
                new MainAdLoadCallback(activity)
        );

        Log.e("ContentValues", "Ad failed to load, try another one.");
    }
}
