// Stand-in for the Facebook SDK's FacebookCallback (obfuscated name).
package c.b;

public interface i<T> {

    /** Success. */
    void a(T result);

    /** Error. */
    void b(k error);

    /** Cancelled. */
    void c();
}
