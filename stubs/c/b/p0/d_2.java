// Stand-in for the Facebook SDK's ShareApi open-graph-action callback (obfuscated name).
package c.b.p0;

import c.b.i;

public class d_2 extends g {

    public d_2(j shareApi, i<m> callback) {
        super(shareApi, callback);
    }
}
