// Stand-in for the Google Mobile Ads client settings (obfuscated name): d.c.a(flag) reads a flag.
package c.c.b.b.a.d0.a;

import c.c.b.b.j.a.tp;

public class x {
    public static final x d = new x();
    public final Flags c = new Flags();

    public static class Flags {

        /** The value of a flag (a tp). */
        public Object a(Object flag) {
            return ((tp) flag).e();
        }
    }
}
