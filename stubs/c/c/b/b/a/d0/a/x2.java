// Stand-in for the Google Mobile Ads second initialisation task (obfuscated name): the same as w2.
package c.c.b.b.a.d0.a;

import android.content.Context;

public class x2 extends w2 {

    public x2(z2 manager, Context context) {
        super(manager, context);
    }
}
