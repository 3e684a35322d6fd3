// Stand-in for the Play Billing ProductDetailsResponseListener (its name is not in the code).
package c.a.a.a;

import java.util.List;

public interface ProductDetailsListener {
    void a(g result, List<j> productDetails);
}
