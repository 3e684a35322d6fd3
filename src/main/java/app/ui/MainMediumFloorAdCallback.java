package app.ui;

import android.util.Log;

import c.c.b.b.a.AdError;

import c.c.b.b.a.FullScreenContentCallback;

/**
 * Used for ads loaded by MainAdLoadCallback. Nulling exitInterstitialAd on dismissal or failure
 * stops a second show of the same ad.
 */
public class MainMediumFloorAdCallback extends FullScreenContentCallback {
    public final MainAdLoadCallback owner;

    public MainMediumFloorAdCallback(MainAdLoadCallback owner) {

        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        owner.activity.exitInterstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        owner.activity.exitInterstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
