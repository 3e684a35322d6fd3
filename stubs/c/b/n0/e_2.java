// Stand-in for the Facebook SDK's CallbackManagerImpl (obfuscated name): hands activity results to the callbacks registered on it.
package c.b.n0;

import android.content.Intent;

import c.b.g;

import java.util.HashMap;
import java.util.Map;

public class e_2 implements g {

    /** Hears the result of an activity started with a request code. */
    public interface Callback {
        void a(int resultCode, Intent data);
    }

    /** Request codes. */
    public enum b_2 {
        Login;

        public int b() {
            return 0xFB00 + ordinal();
        }
    }

    private static final Map<Integer, Callback> STATIC_CALLBACKS = new HashMap<>();

    /** Callbacks by request code. */
    public final Map<Integer, Callback> a = new HashMap<>();

    /** Registers a callback for every manager, used where a manager has none of its own. */
    public static void b(int requestCode, Callback callback) {
        STATIC_CALLBACKS.put(requestCode, callback);
    }

    /** Hands an activity result to the callback of its request code. */
    public void a(int requestCode, int resultCode, Intent data) {
        Callback callback = a.get(requestCode);
        if (callback == null) {
            callback = STATIC_CALLBACKS.get(requestCode);
        }
        if (callback != null) {
            callback.a(resultCode, data);
        }
    }
}
