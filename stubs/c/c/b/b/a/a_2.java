// Stand-in for the Google Mobile Ads AdError (obfuscated name), the error of an ad that cannot be shown.
package c.c.b.b.a;

public class a_2 extends AdError {
}
