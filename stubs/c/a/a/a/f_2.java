// Stand-in for the Play Billing BillingFlowParams (obfuscated name), its Builder (a_2) and ProductDetailsParams (b_2).
package c.a.a.a;

import java.util.List;

public class f_2 {
    final List<b_2> products;

    f_2(List<b_2> products) {
        this.products = products;
    }

    public static class a_2 {
        private List<b_2> products;

        /** Sets the products to buy. */
        public void b(List<b_2> products) {
            this.products = products;
        }

        public f_2 a() {
            return new f_2(products);
        }
    }

    public static class b_2 {
        final j details;

        b_2(j details) {
            this.details = details;
        }

        public static class a_2 {
            private j details;

            public void b(j details) {
                this.details = details;
            }

            public b_2 a() {
                return new b_2(details);
            }
        }
    }
}
