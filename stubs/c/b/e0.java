// Stand-in for the Facebook SDK's AccessTokenTracker (obfuscated name): tracks from when it is made until its receiver is removed.
package c.b;

import java.util.HashSet;
import java.util.Set;

public class e0 {

    /** The receivers of token changes. */
    public static class Receivers {
        private final Set<Object> receivers = new HashSet<>();

        /** Removes a receiver. */
        public void d(Object receiver) {
            receivers.remove(receiver);
        }
    }

    private static final Receivers RECEIVERS = new Receivers();

    /** This tracker's receiver. */
    public final Object a = new Object();
    public final Receivers b_4 = RECEIVERS;
    /** Whether it is tracking. */
    public boolean c_4;

    public e0() {
        b_4.receivers.add(a);
        c_4 = true;
    }
}
