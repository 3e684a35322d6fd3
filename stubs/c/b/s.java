// Stand-in for the Facebook SDK's adapter (obfuscated name) from a GraphJSONObjectCallback to a request callback.
package c.b;

public class s implements t.Callback {

    private final t.e_2 callback;

    public s(t.e_2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(GraphResponse response) {
        callback.a(response.a, response);
    }
}
