// Stand-in for the Google Play services Status of a call (its name is not in the code).
package c.c.b.b.e.m;

public class Status {

    /** 0 success, 4 sign-in required, 12501 sign-in cancelled. */
    public final int a;

    public Status(int code) {
        a = code;
    }

    /** Whether the call succeeded. */
    public boolean v() {
        return a == 0;
    }
}
