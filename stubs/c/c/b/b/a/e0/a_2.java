// Stand-in for the Google Mobile Ads InterstitialAd (obfuscated name): every load gives a loaded ad; showing it reports shown, then dismissed.
package c.c.b.b.a.e0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.a.f_2;
import c.c.b.b.a.l;

public abstract class a_2 {
    private l callback;
    private boolean shown;

    /** Loads an ad; the loaded ad reaches the callback later, on the main thread. */
    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new InterstitialAd()));
    }

    /** Sets the callback told when the ad is shown and dismissed. */
    public void b(l callback) {
        this.callback = callback;
    }

    /** Shows the ad; an ad already shown once cannot be shown again. */
    public void c(Activity activity) {
        boolean again = shown;
        shown = true;
        l cb = callback;
        if (cb == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (again) {
            main.post(() -> cb.b(new c.c.b.b.a.a_2()));
            return;
        }
        main.post(cb::c);
        main.post(cb::a);
    }

    public void show(Activity activity) {
        c(activity);
    }
}
