/*
 * Computes a value on the first getValue call and caches it for all threads. _value holds a
 * sentinel until then, and the initializer is dropped after it runs.
 */
package app.lazy;

import app.functions.Function0;
import app.kotlin.NullChecks;

import java.io.Serializable;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable{
    public Function0<? extends T> initializer;
    public volatile Object _value;
    public final Object lock;

    public SynchronizedLazy(Function0 initializer, Object lock, int n) {
        NullChecks.checkNotNullParameter(initializer, "initializer");
        this.lock = this;
        this.initializer = initializer;
        this._value = UninitializedValue.INSTANCE;
    }

    public T getValue() {
        Object cached = this._value;
        // Fast path without locking; because the field is volatile, a value stored by another
        // thread is visible here.
        if (cached != UninitializedValue.INSTANCE) {
            return (T)cached;
        }
        Object object = this.lock;
        // Double-checked: only the first caller under the lock runs the initializer
        synchronized (object) {
            Object current = this._value;
            if (current == UninitializedValue.INSTANCE) {
                Function0<? extends T> function0 = this.initializer;
                NullChecks.checkNotNull(function0);
                current = function0.invoke();
                this._value = current;
                // A null result is still cached, because only the sentinel triggers
                // initialization.
                this.initializer = null;
            }
            return (T)current;
        }
    }

    public String toString() {
        return this._value != UninitializedValue.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    /**
     * Serialization forces the value and stores it as an InitializedLazy, so the initializer is
     * never written.
     */
    private Object writeReplace() {
        return new InitializedLazy(this.getValue());
    }
}
