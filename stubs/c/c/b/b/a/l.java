// Stand-in for the Google Mobile Ads FullScreenContentCallback (obfuscated name).
package c.c.b.b.a;

public abstract class l {

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad could not be shown. */
    public void b(a_2 error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
