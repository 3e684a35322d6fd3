// Stand-in for the Facebook SDK's Validate (obfuscated name).
package c.b.n0;

public class p0 {

    /** Throws when the argument is null. */
    public static void f(Object argument, String name) {
        if (argument == null) {
            throw new NullPointerException("Argument '" + name + "' is null");
        }
    }
}
