// Stand-in for the Google Mobile Ads start-up manager (MobileAds initialisation state, obfuscated name).
package c.c.b.b.a.d0.a;

import android.content.Context;
import android.os.RemoteException;

import c.c.b.b.a.s;
import c.c.b.b.j.a.rz;

public class z2 {
    private static z2 instance;

    /** Lock of the state flags. */
    public final Object a = new Object();
    /** Initialisation has started. */
    public boolean c_4;
    /** Initialisation has finished. */
    public boolean d;
    /** Lock of the start-up. */
    public final Object e = new Object();
    /** The settings manager; made by a(Context). */
    public Manager f;
    /** The request configuration. */
    public final s g = new s();

    public static synchronized z2 b() {
        if (instance == null) {
            instance = new z2();
        }
        return instance;
    }

    /** Makes the settings manager. */
    public void a(Context context) {
        if (f == null) {
            f = new Manager();
        }
    }

    /** Initialises on the calling thread: there is nothing to start, so it is done at once. */
    public void d(Context context) {
        synchronized (a) {
            c_4 = false;
            d = true;
        }
    }

    /** The settings manager: accepts the listener, adapter creator and configuration. */
    public static class Manager {

        public void E0(y2 listener) throws RemoteException {
        }

        public void T0(rz adapterCreator) throws RemoteException {
        }

        public void x2(s3 configuration) throws RemoteException {
        }
    }
}
