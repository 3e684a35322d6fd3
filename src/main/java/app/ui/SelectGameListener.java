/*
 * Listener registered on the game selection activity's billingClient. When a result with code 0
 * arrives, it queries the "endless_mode" in-app product and sends the response to
 * activity.handlePurchases. Its other callback hands a new listener for the same activity back to
 * the client.
 */
package app.ui;

import c.a.a.a.e_2;
import c.a.a.a.g;
import c.c.c.a.c_2;

import us.teltera.bibletrivia.SelectGameActivity;

public class SelectGameListener implements e_2 {

    public final SelectGameActivity activity;

    public SelectGameListener(SelectGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g billingResult) {
        // Any result code other than 0 ends here without sending a query.
        if (billingResult.a == 0) {
            // Query the details of the endless mode in-app product
            c.a.a.a.n.b_2.a_2 productBuilder = new c.a.a.a.n.b_2.a_2();
            productBuilder.a = "endless_mode";
            productBuilder.b = "inapp";
            c_2 productList = c_2.v(productBuilder.a());
            c.a.a.a.n.a_2 paramsBuilder = new c.a.a.a.n.a_2();
            paramsBuilder.a(productList);
            c.a.a.a.n params = new c.a.a.a.n(paramsBuilder);
            // activity::handlePurchases receives the product query response.
            activity.billingClient.d(params, activity::handlePurchases);

        }
    }

    @Override
    public void b() {
        // A fresh listener bound to the same activity is passed back to the client each time this
        // callback fires.
        activity.billingClient.e(new SelectGameListener(activity));
    }
}
