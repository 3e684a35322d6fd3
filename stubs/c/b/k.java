// Stand-in for the Facebook SDK's FacebookException (obfuscated name).
package c.b;

public class k extends RuntimeException {

    public k(String message) {
        super(message);
    }
}
