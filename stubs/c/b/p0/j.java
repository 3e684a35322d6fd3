// Stand-in for the Facebook SDK's ShareApi (obfuscated name): builds the Graph API posts of shared content.
package c.b.p0;

import android.os.Bundle;

import c.b.p0.o.d_2;
import c.b.p0.o.s;
import c.b.p0.o.t;

import org.json.JSONException;

public class j {

    /** The content. */
    public final d_2 b;
    /** The Graph API node it is shared to. */
    public final String a_5 = "me";

    public j(d_2 content) {
        b = content;
    }

    /** Adds the parameters every shared content carries. */
    public void b(Bundle parameters, d_2 content) {
        if (content.h != null) {
            parameters.putString("ref", content.h);
        }
    }

    /** The Graph API path of an edge of the node. */
    public String c(String edge) {
        return a_5 + "/" + edge;
    }

    /** The parameters of one photo of photo content. */
    public Bundle d(s photo, t content) throws JSONException {
        Bundle parameters = new Bundle();
        b(parameters, content);
        return parameters;
    }

    /** Stages the objects of an open graph action (it has none of its own here), then hands on. */
    public void f(k objects, e_2 listener) {
        listener.a();
    }
}
