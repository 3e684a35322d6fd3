// Stand-in for the Play Billing result constants (obfuscated name).
package c.a.a.a;

public class x {
    /** The service is disconnected. */
    public static final g i = new g(-1);
}
