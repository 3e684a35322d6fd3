// Stand-in for the Facebook SDK's ShareContent (obfuscated name).
package c.b.p0.o;

import android.net.Uri;

public abstract class d_2 {

    /** The link the post points to. */
    public Uri d;
    /** A reference for the post. */
    public String h;
}
