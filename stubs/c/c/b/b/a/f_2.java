// Stand-in for the Google Mobile Ads AdRequest (obfuscated name) and its Builder (a_2).
package c.c.b.b.a;

public class f_2 {

    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
