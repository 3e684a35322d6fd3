// Stand-in for the Facebook SDK's Mutable holder (obfuscated name).
package c.b.n0;

public class g0 {

    public Object a;

    public g0(Object value) {
        a = value;
    }
}
