// Stand-in for the Facebook SDK's SharePhoto (obfuscated name).
package c.b.p0.o;

import android.graphics.Bitmap;
import android.net.Uri;

public class s {

    public Bitmap e;
    public Uri f;
    /** Caption. */
    public String h;
}
