// Stand-in for the Facebook SDK's ShareOpenGraphContent (obfuscated name).
package c.b.p0.o;

public class p extends d_2 {

    /** The action. */
    public o j;
}
