// Stand-in for the Play Billing PurchasesUpdatedListener (obfuscated name).
package c.a.a.a;

import java.util.List;

public interface m {
    void a(g result, List<l> purchases);
}
