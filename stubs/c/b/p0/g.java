// Stand-in for the Facebook SDK's ShareApi feed-post callback (obfuscated name): tells the share callback how the post went.
package c.b.p0;

import c.b.GraphResponse;
import c.b.i;
import c.b.t;

public class g implements t.Callback {

    private final i<m> callback;

    public g(j shareApi, i<m> callback) {
        this.callback = callback;
    }

    @Override
    public void a(GraphResponse response) {
        if (response.b != null) {
            callback.b(response.b);
        } else {
            callback.a(new m(response.a == null ? null : response.a.optString("id", null)));
        }
    }
}
