// Stand-in for the Facebook SDK's ShareOpenGraphAction (obfuscated name).
package c.b.p0.o;

import android.os.Bundle;

public class o {

    /** Its values. */
    public final Bundle d = new Bundle();
}
