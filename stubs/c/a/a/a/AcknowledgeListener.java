// Stand-in for the Play Billing AcknowledgePurchaseResponseListener (its name is not in the code).
package c.a.a.a;

public interface AcknowledgeListener {
    void a(g result);
}
