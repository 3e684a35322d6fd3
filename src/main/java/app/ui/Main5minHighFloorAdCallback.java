package app.ui;

import android.util.Log;

import c.c.b.b.a.a_2;
import c.c.b.b.a.l;

public class Main5minHighFloorAdCallback extends l {

    public final Main5minHighFloorAdLoader loader;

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

    public Main5minHighFloorAdCallback(Main5minHighFloorAdLoader loader) {
        this.loader = loader;
    }
}
