// Stand-in for the Play Billing BillingClientStateListener (obfuscated name).
package c.a.a.a;

public interface e_2 {

    /** The connection was set up (or not). */
    void a(g result);

    /** The connection was lost. */
    void b();
}
