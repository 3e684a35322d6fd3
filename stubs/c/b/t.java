// Stand-in for the Facebook SDK's GraphRequest (obfuscated name); there is no Graph API server here, so every reply is an error.
package c.b;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;

import org.json.JSONObject;

public class t {

    /** Hears the reply of a request. */
    public interface Callback {
        void a(GraphResponse response);
    }

    /** Hears the object a request gets, and the whole reply. */
    public interface e_2 {
        void a(JSONObject object, GraphResponse response);
    }

    private final String path;
    private final Callback callback;
    /** Parameters. */
    public Bundle f;

    public t(a_2 token, String graphPath, Bundle parameters, y method, Callback callback) {
        path = graphPath;
        f = parameters != null ? parameters : new Bundle();
        this.callback = callback;
    }

    /** A request that uploads a photo given as a bitmap. */
    public static t o(a_2 token, String graphPath, Bitmap image, String caption, Bundle parameters, Callback callback) {
        Bundle params = parameters != null ? new Bundle(parameters) : new Bundle();
        params.putParcelable("picture", image);
        if (caption != null) {
            params.putString("caption", caption);
        }
        return new t(token, graphPath, params, y.POST, callback);
    }

    /** A request that uploads a photo given by its address; a missing file throws. */
    public static t p(a_2 token, String graphPath, Uri image, String caption, Bundle parameters, Callback callback)
            throws FileNotFoundException {
        if ("file".equals(image.getScheme()) && !new File(image.getPath()).exists()) {
            throw new FileNotFoundException(image.getPath());
        }
        Bundle params = parameters != null ? new Bundle(parameters) : new Bundle();
        params.putString("picture", image.toString());
        if (caption != null) {
            params.putString("caption", caption);
        }
        return new t(token, graphPath, params, y.POST, callback);
    }

    /** Sends the request; the callback gets the reply posted to the main looper. */
    public void e() {
        if (callback == null) {
            return;
        }
        GraphResponse reply = new GraphResponse(null, new k("No Facebook Graph API server is reachable: " + path));
        new Handler(Looper.getMainLooper()).post(() -> callback.a(reply));
    }
}
