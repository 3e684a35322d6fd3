// Stand-in for the Facebook SDK's AccessToken (obfuscated name); with no Facebook account here, none is ever made.
package c.b;

import java.util.Set;

public class a_2 {

    private static a_2 current;

    /** Granted permissions. */
    public Set<String> e;

    public static a_2 l() {
        return current;
    }

    /** Whether there is a current token. */
    public static boolean u() {
        return current != null;
    }

    public static void C(a_2 token) {
        current = token;
    }
}
