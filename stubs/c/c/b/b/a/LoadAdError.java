// Stand-in for the Google Mobile Ads LoadAdError (public-looking name; the obfuscated m extends it).
package c.c.b.b.a;

public class LoadAdError {
    /** The error message. */
    public String b;
}
