// Stand-in for the Facebook SDK's Utility (obfuscated name).
package c.b.n0;

import android.net.Uri;

public class n0 {

    /** Whether two values are equal, or both null. */
    public static boolean b(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The address as text, or null. */
    public static String r(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    /** Whether a text is null or empty. */
    public static boolean z(String s) {
        return s == null || s.isEmpty();
    }
}
