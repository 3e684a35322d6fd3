package app.ui;

import android.util.Log;

import c.c.b.b.a.a_2;
import c.c.b.b.a.l;

public class Main5minFallbackAdCallback extends l {

    public final Main5minFallbackAdLoader loader;

    /**
     * Called when the ad is shown.
     */
    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }

    /**
     * Called when ad fails to show.
     */
    @Override
    public void b(a_2 e2) {
        loader.activity.exitInterstitialAd = null;

        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * Called when the ad is dismissed.
     */
    @Override
    public void a() {
        loader.activity.exitInterstitialAd = null;

        Log.d("TAG", "The ad was dismissed.");
    }

    public Main5minFallbackAdCallback(Main5minFallbackAdLoader loader) {
        this.loader = loader;
    }
}
