// Stand-in for the Google Mobile Ads InterstitialAdLoadCallback (obfuscated name).
package c.c.b.b.a.e0;

import c.c.b.b.a.m;

public abstract class b_2 {

    /** The ad could not be loaded. */
    public void a(m error) {
    }

    /** The ad was loaded: an a_2. */
    public void b(Object ad) {
    }
}
