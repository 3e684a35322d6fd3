// Stand-in for the Play Billing QueryProductDetailsParams (obfuscated name), its Builder (a_2) and Product (b_2).
package c.a.a.a;

import java.util.List;

public class n {
    final List<b_2> products;

    public n(a_2 builder) {
        products = builder.products;
    }

    public static class a_2 {
        private List<b_2> products;

        /** Sets the products to query. */
        public void a(List<b_2> products) {
            this.products = products;
        }
    }

    public static class b_2 {
        final String productId;
        final String type;

        b_2(String productId, String type) {
            this.productId = productId;
            this.type = type;
        }

        public static class a_2 {
            /** The product id. */
            public String a;
            /** The product type ("inapp"). */
            public String b;

            public b_2 a() {
                return new b_2(a, b);
            }
        }
    }
}
