// Stand-in for the Play Billing ProductDetails (obfuscated name).
package c.a.a.a;

public class j {
    /** The product id. */
    public final String c_4;
    private final String type;

    j(String productId, String type) {
        this.c_4 = productId;
        this.type = type;
    }

    /** The product type ("inapp"). */
    public String a() {
        return type;
    }
}
