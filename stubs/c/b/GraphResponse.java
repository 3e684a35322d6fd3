// Stand-in for the Facebook SDK's GraphResponse (its obfuscated name is not in the code): a Graph API reply.
package c.b;

import org.json.JSONObject;

public class GraphResponse {

    /** The object the reply carries, or null. */
    public final JSONObject a;
    /** The error, or null. */
    public final k b;

    public GraphResponse(JSONObject object, k error) {
        a = object;
        b = error;
    }
}
