// Stand-in for the Play Billing client (obfuscated BillingClientImpl): connects, finds the products asked for with none bought, a purchase flow answers "user cancelled" (unpaid); only tests may fill boughtProducts.
package c.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Only test code may fill {@link #boughtProducts}; no app code sets it. A product listed there has
 * a purchase flow that answers OK with a purchase whose token is the product id. Every other
 * product's purchase flow answers "user cancelled".
 */
public class d_2 extends c_2 {
    /** Test hook, empty by default: the product ids that count as bought. Only tests may set it. */
    public static final Set<String> boughtProducts = new HashSet<>();

    private final m purchasesListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public d_2(boolean enablePendingPurchases, Context context, m purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    @Override
    public void a(a_2 params, AcknowledgeListener listener) {
        g result = new g(boughtProducts.contains(params.a) ? 0 : 8);
        handler.post(() -> listener.a(result));
    }

    @Override
    public void b() {
        ready = false;
    }

    @Override
    public g c(Activity activity, f_2 params) {
        List<l> purchases = new ArrayList<>();
        for (f_2.b_2 product : params.products) {
            if (boughtProducts.contains(product.details.c_4)) {
                purchases.add(new l(product.details.c_4));
            }
        }
        if (purchases.isEmpty()) {
            handler.post(() -> purchasesListener.a(new g(1), null));
        } else {
            handler.post(() -> purchasesListener.a(new g(0), purchases));
        }
        return new g(0);
    }

    @Override
    public void d(n params, ProductDetailsListener listener) {
        List<j> found = new ArrayList<>();
        for (n.b_2 product : params.products) {
            found.add(new j(product.productId, product.type));
        }
        handler.post(() -> listener.a(new g(0), found));
    }

    @Override
    public void e(e_2 listener) {
        handler.post(() -> {
            ready = true;
            listener.a(new g(0));
        });
    }

    /** Whether the client is connected. */
    public boolean f() {
        return ready;
    }

    /** The main-thread handler the results are posted to. */
    public Handler g() {
        return handler;
    }

    /** The result of a request that could not be started. */
    public g i() {
        return x.i;
    }

    /** Runs a request on the main thread; onTimeout runs instead if it has not finished in time. */
    public Future<Void> k(Callable<Void> request, long timeoutMillis, Runnable onTimeout, Handler timeoutHandler) {
        FutureTask<Void> task = new FutureTask<>(request);
        handler.post(task);
        timeoutHandler.postDelayed(() -> {
            if (task.cancel(false)) {
                onTimeout.run();
            }
        }, timeoutMillis);
        return task;
    }
}
