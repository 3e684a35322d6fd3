// Stand-in for the Facebook SDK's VideoUploader (obfuscated name); there is no upload server here.
package c.b.p0.n;

import c.b.k;
import c.b.p0.o.w;

import java.io.FileNotFoundException;

public class y {

    /** Uploads a video: fails, posted to the callback, as nothing here takes uploads. */
    public static void f(w content, String graphNode, c.b.i<?> callback) throws FileNotFoundException {
        i.R(callback, new k("Video upload is not available."));
    }
}
