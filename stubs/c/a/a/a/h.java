// Stand-in for the Play Billing ConsumeParams (obfuscated name).
package c.a.a.a;

public class h {
    /** The purchase token. */
    public String a;
}
