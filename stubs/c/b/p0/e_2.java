// Stand-in for the Facebook SDK's ShareApi listener (obfuscated name) that posts an open graph action once its objects are staged.
package c.b.p0;

import android.os.Bundle;

import c.b.a_2;
import c.b.i;
import c.b.p0.o.o;
import c.b.t;
import c.b.y;

public class e_2 {

    private final j shareApi;
    private final Bundle parameters;
    private final d_2 handler;

    public e_2(j shareApi, Bundle parameters, o action, d_2 handler, i<m> callback) {
        this.shareApi = shareApi;
        this.parameters = parameters;
        this.handler = handler;
    }

    /** The objects are staged: posts the action. */
    public void a() {
        new t(a_2.l(), shareApi.c("objects"), parameters, y.POST, handler).e();
    }
}
