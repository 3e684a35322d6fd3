// Stand-in for the Facebook SDK's Sharer.Result (obfuscated name).
package c.b.p0;

public class m {

    /** Id of the post, when known. */
    public final String a;

    public m(String postId) {
        a = postId;
    }
}
