/*
 * Lazy holder whose value is fixed at construction; SynchronizedLazy writes itself out as one of
 * these when it is serialized.
 */
package app.lazy;

import java.io.Serializable;

public final class InitializedLazy<T> implements Lazy<T>, Serializable {
    public final T value;

    public InitializedLazy(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
