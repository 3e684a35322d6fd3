// Stand-in for the Facebook SDK's app-events logger (obfuscated name): events are only logged here.
package c.b.k0;

import android.os.Bundle;
import android.util.Log;

public class w {

    public static class Events {
        /** Logs an event. */
        public void h(String name, Double value, Bundle parameters) {
            Log.d("AppEvents", name + " " + value + " " + parameters);
        }
    }

    public final Events a = new Events();
}
