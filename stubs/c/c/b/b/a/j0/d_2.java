// Stand-in for the Google Mobile Ads RewardedAdLoadCallback (obfuscated name).
package c.c.b.b.a.j0;

import c.c.b.b.a.m;

public abstract class d_2 {

    /** The ad could not be loaded. */
    public void a(m error) {
    }

    /** The ad was loaded: a c_2. */
    public void b(Object ad) {
    }
}
