// Stand-in for the User Messaging Platform ConsentRequestParameters (obfuscated name) and its Builder (a_2).
package c.c.b.c;

public class d_2 {

    public d_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
