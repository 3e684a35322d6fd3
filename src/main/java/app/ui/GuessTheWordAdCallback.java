package app.ui;

import android.util.Log;

import c.c.b.b.a.AdError;

import c.c.b.b.a.FullScreenContentCallback;

import us.teltera.bibletrivia.GuessTheWordActivity;

public class GuessTheWordAdCallback extends FullScreenContentCallback {
    public final GuessTheWordActivity activity;

    public GuessTheWordAdCallback(GuessTheWordActivity activity) {

        this.activity = activity;
    }

    /** Called when the ad failed to show full screen content. */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("ContentValues", "onAdFailedToShowFullScreenContent");
        // The reference is dropped on failure too, so the same ad is never shown again. Unlike
        // dismissal, failure does not load a replacement.
        activity.rewardedAd = null;
    }

    /** Called when ad showed the full screen content. */
    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("ContentValues", "onAdShowedFullScreenContent");
    }

    /** Called when full screen content is dismissed. */
    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
        Log.d("ContentValues", "onAdDismissedFullScreenContent");

        // A new rewarded ad is loaded right after dismissal, so one can be ready for the next
        // request.
        activity.loadRewardedAd();
    }
}
