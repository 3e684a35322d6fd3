// Stand-in for the Facebook SDK's ShareApi photo-upload callback (obfuscated name): reports once every upload has answered.
package c.b.p0;

import c.b.GraphResponse;
import c.b.i;
import c.b.k;
import c.b.n0.g0;
import c.b.t;

import java.util.ArrayList;

/**
 * Each upload reply adds an error or photo id, then lowers the shared pending count; at zero, the
 * first error or first id reaches the callback.
 */
public class f_2 implements t.Callback {

    private final ArrayList<String> photoIds;
    private final ArrayList<k> errors;
    private final g0 pending;
    private final i<m> callback;

    public f_2(j shareApi, ArrayList<String> photoIds, ArrayList<k> errors, g0 pending, i<m> callback) {
        this.photoIds = photoIds;
        this.errors = errors;
        this.pending = pending;
        this.callback = callback;
    }

    @Override
    public void a(GraphResponse response) {
        if (response.b != null) {
            errors.add(response.b);
        } else if (response.a != null) {
            photoIds.add(response.a.optString("id"));
        }
        pending.a = (Integer) pending.a - 1;
        if ((Integer) pending.a > 0) {
            return;
        }
        if (!errors.isEmpty()) {
            callback.b(errors.get(0));
        } else {
            callback.a(new m(photoIds.isEmpty() ? null : photoIds.get(0)));
        }
    }
}
