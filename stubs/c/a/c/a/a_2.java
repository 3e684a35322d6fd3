// Stand-in for two compiler-outlined helpers (obfuscated name): start a StringBuilder, make a one-string Bundle.
package c.a.c.a;

import android.os.Bundle;

public class a_2 {

    public static StringBuilder f(String s) {
        return new StringBuilder(s);
    }

    public static Bundle b(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
