// Stand-in for the Google Play services OnSuccessListener (obfuscated name).
package c.c.b.b.n;

public interface f_2 {
    void a(Object result);
}
