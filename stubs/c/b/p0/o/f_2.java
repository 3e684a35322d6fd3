// Stand-in for the Facebook SDK's ShareLinkContent (obfuscated name) and its builder.
package c.b.p0.o;

import android.net.Uri;

public class f_2 extends d_2 {

    /** Builds link content. */
    public static class b_2 {
        /** The link. */
        public Uri a;
    }

    /** Description, title and image: no longer taken, always null. */
    public String j, k;
    public Uri l;

    public f_2(b_2 builder, Object unused) {
        d = builder.a;
    }
}
