// Stand-in for the Google Mobile Ads RewardedAd (obfuscated name): every load gives a loaded ad (a w60).
package c.c.b.b.a.j0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.a.OnUserEarnedRewardListener;
import c.c.b.b.a.f_2;
import c.c.b.b.j.a.w60;

public abstract class c_2 {

    /** Loads an ad; the loaded ad reaches the callback later, on the main thread. */
    public static void a(Context context, String adUnitId, f_2 request, d_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new w60()));
    }

    /** Shows the ad; the listener is told once that the user earned the reward. */
    public abstract void b(Activity activity, OnUserEarnedRewardListener listener);
}
