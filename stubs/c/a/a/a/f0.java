// Stand-in for the Play Billing consume request (obfuscated name): a bought product's purchase is consumed.
package c.a.a.a;

import java.util.concurrent.Callable;

public class f0 implements Callable<Void> {
    private final h params;
    private final i listener;

    public f0(d_2 client, h params, i listener) {
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.a(new g(d_2.boughtProducts.contains(params.a) ? 0 : 8), params.a);
        return null;
    }
}
