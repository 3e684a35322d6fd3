package app.ui;

import android.util.Log;

import c.c.b.b.a.a_2;

/**
 * Callbacks for an interstitial loaded by TrueFalseAllFloorAdLoader; they only log and clear the
 * activity's ad reference.
 */
public class TrueFalseAllFloorAdCallback extends c.c.b.b.a.l {

    public final TrueFalseAllFloorAdLoader owner;

    /**
     * After a dismissal or a failed show, the reference is dropped so this ad instance is not
     * reused.
     */
    @Override
    public void a() {
        // Called when ad is dismissed.
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(a_2 adError) {
        // Called when ad fails to show.
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Called when ad is shown.
        Log.d("TAG", "The ad was shown.");
    }

    public TrueFalseAllFloorAdCallback(TrueFalseAllFloorAdLoader owner) {
        this.owner = owner;
    }
}
