/*
 * Implements b_2.a_2 by forwarding each result given to a() straight to the splash activity's
 * consentError method.
 */
package app.ui;

import c.c.b.c.b_2;
import c.c.b.c.e_2;

import us.teltera.bibletrivia.SplashActivity;

public final class SplashResultCallback implements b_2.a_2 {

    public final SplashActivity activity;

    public SplashResultCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e_2 result) {
        this.activity.consentError(result);
    }
}
