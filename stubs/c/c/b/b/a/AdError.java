// Stand-in for the Google Mobile Ads AdError (public-looking name; the obfuscated a_2 extends it).
package c.c.b.b.a;

public class AdError {
}
