// Stand-in for the Google Mobile Ads rewarded ad (obfuscated implementation of RewardedAd): showing reports shown, the reward, then dismissed.
package c.c.b.b.j.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.a.OnUserEarnedRewardListener;
import c.c.b.b.a.a_2;
import c.c.b.b.a.j0.RewardItem;
import c.c.b.b.a.j0.c_2;
import c.c.b.b.a.l;

public class w60 extends c_2 {
    /** Holds the full-screen content callback (d) of this ad. */
    public final Callbacks c_4 = new Callbacks();
    private boolean shown;

    public static class Callbacks {
        public l d;
    }

    /** Shows the ad; an ad already shown once cannot be shown again. */
    @Override
    public void b(Activity activity, OnUserEarnedRewardListener listener) {
        boolean again = shown;
        shown = true;
        l cb = c_4.d;
        Handler main = new Handler(Looper.getMainLooper());
        if (again) {
            if (cb != null) {
                main.post(() -> cb.b(new a_2()));
            }
            return;
        }
        if (cb != null) {
            main.post(cb::c);
        }
        main.post(() -> listener.onUserEarnedReward(new RewardItem()));
        if (cb != null) {
            main.post(cb::a);
        }
    }
}
