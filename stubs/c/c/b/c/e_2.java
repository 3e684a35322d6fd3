// Stand-in for the User Messaging Platform FormError (obfuscated name).
package c.c.b.c;

public class e_2 {
    /** The error code. */
    public final int a;
    /** The message. */
    public final String b;

    public e_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
