// Stand-in for the Play Billing BillingResult (obfuscated name).
package c.a.a.a;

public class g {
    /** Response code: 0 OK, 1 user cancelled, 7 already owned, 8 not owned, -1 disconnected, -3 timeout. */
    public final int a;

    public g(int a) {
        this.a = a;
    }
}
