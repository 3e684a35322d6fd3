package app.ui;

import android.util.Log;

import c.c.b.b.a.a_2;

public class TrueFalseMediumFloorAdCallback extends c.c.b.b.a.l {
    public final TrueFalseMediumFloorAdLoader owner;

    public TrueFalseMediumFloorAdCallback(TrueFalseMediumFloorAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // Called when ad is dismissed.
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(a_2 error) {
        // Called when ad fails to show.
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Called when ad is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
