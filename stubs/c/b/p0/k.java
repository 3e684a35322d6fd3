// Stand-in for the Facebook SDK's ShareApi collection (obfuscated name) of the objects an open graph action stages.
package c.b.p0;

import android.os.Bundle;

public class k {

    /** The action's parameters. */
    public final Bundle a;

    public k(j shareApi, Bundle parameters) {
        a = parameters;
    }
}
