// Stand-in for the Google Mobile Ads InterstitialAd (public-looking name): the ad a_2 loads, under its public method names.
package c.c.b.b.a.e0;

import android.content.Context;

import c.c.b.b.a.AdRequest;
import c.c.b.b.a.FullScreenContentCallback;

public class InterstitialAd extends a_2 {

    public static void load(Context context, String adUnitId, AdRequest request, b_2 callback) {
        a(context, adUnitId, request, callback);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        b(callback);
    }
}
