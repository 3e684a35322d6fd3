// Stand-in for the Facebook SDK's Profile (obfuscated name).
package c.b;

public class b0 {

    private static b0 current;

    public static b0 l() {
        return current;
    }

    public static void n(b0 profile) {
        current = profile;
    }
}
