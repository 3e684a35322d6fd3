// Stand-in for the Google Play services Task (obfuscated name).
package c.c.b.b.n;

import android.app.Activity;

import c.c.b.b.e.m.b_2;

public abstract class h<T> {

    /** Adds a listener told, posted to the main looper, that the task is finished. */
    public abstract h<T> b(Activity activity, d_2<T> listener);

    /** The result; throws when the task failed. */
    public abstract T i();

    /** Whether the task succeeded. */
    public abstract boolean l();

    /** The result; throws the task's exception when it is of the given type. */
    public abstract T j(Class<?> exceptionType) throws b_2;
}
