// Stand-in for the OneSignal push SDK facade (obfuscated name): the calls are accepted and do nothing else.
package c.f;

import android.content.Context;

public class x3 {

    /** Starts with the context. */
    public static void C(Context context) {
    }

    /** Sets the app id. */
    public static void V(String appId) {
    }

    /** Asks for the notification permission. */
    public static void K(boolean fallbackToSettings, Object handler) {
    }

    /** Sends a tag. */
    public static void T(String key, String value) {
    }
}
