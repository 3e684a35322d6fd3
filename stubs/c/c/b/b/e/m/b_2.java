// Stand-in for the Google Play services ApiException (obfuscated name): a failed call, with its status.
package c.c.b.b.e.m;

public class b_2 extends Exception {

    public b_2(Status status) {
        super("Google Play services call failed with status " + status.a);
    }
}
