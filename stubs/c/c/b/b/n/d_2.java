// Stand-in for the Google Play services OnCompleteListener (obfuscated name).
package c.c.b.b.n;

public interface d_2<T> {
    void a(h<T> task);
}
