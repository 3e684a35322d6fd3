// Stand-in for the Play Billing Purchase (obfuscated name).
package c.a.a.a;

public class l {
    private final String token;

    l(String token) {
        this.token = token;
    }

    /** The purchase token. */
    public String a() {
        return token;
    }
}
