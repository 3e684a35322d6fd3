// Stand-in for the Google Play services GoogleApi base class (obfuscated name): a client that runs calls as tasks.
package c.c.b.b.e.m;

import android.content.Context;

import c.c.b.b.e.m.m.s;
import c.c.b.b.n.e0;
import c.c.b.b.n.h;

public class c_2 {

    public final Context a;
    /** The client's options. */
    public final Object d;

    public c_2(Context context, Object options) {
        a = context;
        d = options;
    }

    /** Runs a call on this client: a finished task with its answer, or failed with its exception. */
    public <R> h<R> d(int method, s<R> call) {
        try {
            return new e0<>(call.a.a(this), null);
        } catch (Exception e) {
            return new e0<>(null, e);
        }
    }
}
