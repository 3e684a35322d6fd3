/*
 * Sends messages to Android's log under one fixed tag, at error, debug or info level.
 */
package hu.zenvovio.utils;

import android.util.Log;

public final class Logger {

    static final String TAG = "***";

    public static void E(String message) {
        Log.e(TAG, message);
    }

    public static void D(String message) {
        Log.d(TAG, message);
    }

    public static void I(String message) {
        Log.i(TAG, message);
    }

    /**
     * Each argument is added after a space using string conversion, so I("a", 1, null) logs " a 1
     * null", with a leading space.
     */
    public static void I(Object... msg) {
        String p = "";
        for (int i = 0; i < msg.length; i++) {
            p += (" " + msg[i]);
        }
        Log.i(TAG, p);
    }

    public static void D(Object... msg) {
        String p = "";
        for (int i = 0; i < msg.length; i++) {
            p += (" " + msg[i]);
        }
        Log.d(TAG, p);
    }

    public static void E(Object... msg) {
        String p = "";
        for (int i = 0; i < msg.length; i++) {
            p += (" " + msg[i]);
        }
        Log.e(TAG, p);
    }

}
