// Stand-in for the Google Mobile Ads background initialisation task (obfuscated name): runs z2.d.
package c.c.b.b.a.d0.a;

import android.content.Context;

public class w2 implements Runnable {
    private final z2 manager;
    private final Context context;

    public w2(z2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
