// Stand-in for the Google Play services Task implementation (obfuscated name): finished when made.
package c.c.b.b.n;

import android.app.Activity;

import c.c.b.b.e.m.b_2;

import java.util.concurrent.Executor;

public class e0<T> extends h<T> {

    private final T result;
    private final Exception failure;

    /** A finished task: failed when failure is not null, else successful with the result. */
    public e0(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    @Override
    public h<T> b(Activity activity, d_2<T> listener) {
        j.a.execute(() -> listener.a(this));
        return this;
    }

    @Override
    public T i() {
        if (failure != null) {
            throw new IllegalStateException(failure);
        }
        return result;
    }

    @Override
    public boolean l() {
        return failure == null;
    }

    @Override
    public T j(Class<?> exceptionType) throws b_2 {
        if (failure instanceof b_2 && exceptionType.isInstance(failure)) {
            throw (b_2) failure;
        }
        return i();
    }

    /** Adds a success listener. */
    public e0<T> e(Executor executor, f_2 listener) {
        if (failure == null) {
            executor.execute(() -> listener.a(result));
        }
        return this;
    }

    /** Adds a failure listener. */
    public e0<T> d(Executor executor, e_2 listener) {
        if (failure != null) {
            executor.execute(() -> listener.e(failure));
        }
        return this;
    }
}
