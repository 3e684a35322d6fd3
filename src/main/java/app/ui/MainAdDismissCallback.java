package app.ui;

import android.util.Log;

import c.c.b.b.a.AdError;

import c.c.b.b.a.FullScreenContentCallback;

import app.core.ui.HighFloorAdLoadCallback;

/**
 * Both dismissal and failure null activity.exitInterstitialAd, so the null checks before showing
 * skip an ad that was already used or could not show.
 */
public class MainAdDismissCallback extends FullScreenContentCallback {
    public final HighFloorAdLoadCallback owner;

    public MainAdDismissCallback(HighFloorAdLoadCallback owner) {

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
