// Stand-in for the Google Mobile Ads logger (obfuscated name).
package c.c.b.b.j.a;

import android.util.Log;

public class la0 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
