// Stand-in for the Play Billing consume time-out (obfuscated name): reports the time-out to the listener.
package c.a.a.a;

public class g0 implements Runnable {
    private final i listener;
    private final h params;

    public g0(i listener, h params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.a(new g(-3), params.a);
    }
}
