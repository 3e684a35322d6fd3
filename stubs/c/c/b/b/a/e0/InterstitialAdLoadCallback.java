// Stand-in for the Google Mobile Ads InterstitialAdLoadCallback (public-looking name): a b_2 under its public method names.
package c.c.b.b.a.e0;

import c.c.b.b.a.LoadAdError;
import c.c.b.b.a.m;

public abstract class InterstitialAdLoadCallback extends b_2 {

    @Override
    public void a(m error) {
        onAdFailedToLoad(error);
    }

    @Override
    public void b(Object ad) {
        onAdLoaded(ad);
    }

    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
