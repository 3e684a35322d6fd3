// Stand-in for the Google Play services OnFailureListener (obfuscated name).
package c.c.b.b.n;

public interface e_2 {
    void e(Exception e);
}
