// Stand-in for the Facebook SDK's LoginResult (obfuscated name).
package c.b.o0;

import c.b.a_2;

public class w {

    /** The access token. */
    public a_2 a;
}
