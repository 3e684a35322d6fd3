// Stand-in for the Play Billing ConsumeResponseListener (obfuscated name).
package c.a.a.a;

public interface i {
    void a(g result, String purchaseToken);
}
