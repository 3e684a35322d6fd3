// Stand-in for the Google Mobile Ads LoadAdError (obfuscated name).
package c.c.b.b.a;

public class m extends LoadAdError {
}
