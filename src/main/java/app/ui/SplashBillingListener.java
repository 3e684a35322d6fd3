/*
 * Reacts to billing client callbacks for the splash screen. When a() receives response code 0, it
 * builds a query for the in-app product "disable_ads" and passes it to billingClient.d. A lambda
 * forwards the query result and product list to activity.onQueryPurchases; any other code does
 * nothing. b() passes a new listener for the same activity to billingClient.e.
 */
package app.ui;

import c.a.a.a.e_2;
import c.a.a.a.g;
import c.a.a.a.n;
import c.c.c.a.c_2;

import us.teltera.bibletrivia.SplashActivity;

/**
 * A számlázási kliens kapcsolódásának figyelése
 *  - sikeres kapcsolódáskor lekérdezi a reklámmentes termék adatait
 *  - megszakadt kapcsolat esetén újra kapcsolódik
 */
public class SplashBillingListener implements e_2 {
	
    public final SplashActivity activity;

    public SplashBillingListener(SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(g billingResult) {
        int responseCode = billingResult.a;
        if (responseCode == 0) {
            n.b_2.a_2 productBuilder = new n.b_2.a_2();
            productBuilder.a = "disable_ads";
            productBuilder.b = "inapp";
            // c_2.v wraps the one product entry into the list that the params builder takes.
            c_2 productList = c_2.v(productBuilder.a());
            n.a_2 paramsBuilder = new n.a_2();
            paramsBuilder.a(productList);
            n params = new n(paramsBuilder);
            activity.billingClient.d(params, (queryResult, productDetailsList) -> activity.onQueryPurchases(queryResult, productDetailsList));
        }
    }
    
    @Override
    public void b() {
        activity.billingClient.e(new SplashBillingListener(activity));
    }
}
