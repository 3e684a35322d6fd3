// Stand-in for the Google Mobile Ads executors (obfuscated name): a runs on a new thread, b on the main thread.
package c.c.b.b.j.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class aa0 {
    public static final Executor a = task -> new Thread(task).start();
    public static final Executor b = task -> new Handler(Looper.getMainLooper()).post(task);
}
