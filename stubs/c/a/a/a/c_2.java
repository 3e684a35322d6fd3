// Stand-in for the Play Billing BillingClient (obfuscated name); d_2 is the client.
package c.a.a.a;

import android.app.Activity;

public abstract class c_2 {

    /** Acknowledges a purchase. */
    public abstract void a(a_2 params, AcknowledgeListener listener);

    /** Ends the connection. */
    public abstract void b();

    /** Launches the purchase flow; the outcome goes to the purchases listener. */
    public abstract g c(Activity activity, f_2 params);

    /** Queries product details. */
    public abstract void d(n params, ProductDetailsListener listener);

    /** Starts the connection. */
    public abstract void e(e_2 listener);
}
