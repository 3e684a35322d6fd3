// Stand-in for the Google Mobile Ads initialisation listener (obfuscated name).
package c.c.b.b.a.d0.a;

public class y2 {

    public y2(z2 manager) {
    }
}
