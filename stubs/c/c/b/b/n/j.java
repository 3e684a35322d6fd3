// Stand-in for the Google Play services TaskExecutors (obfuscated name).
package c.c.b.b.n;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class j {

    /** Runs work posted to the main looper. */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
