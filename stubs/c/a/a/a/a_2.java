// Stand-in for the Play Billing AcknowledgePurchaseParams (obfuscated name).
package c.a.a.a;

public class a_2 {
    /** The purchase token. */
    public String a;
}
