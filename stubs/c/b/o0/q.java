// Stand-in for the Facebook SDK's LoginLogger (obfuscated name).
package c.b.o0;

import android.os.Bundle;

import c.b.k0.w;

public class q {

    /** Version of the installed Facebook app: none here. */
    public String c_4;
    public final w a = new w();

    /** The parameters every log-in event carries. */
    public static Bundle b(String authId) {
        Bundle params = new Bundle();
        params.putString("auth_id", authId);
        return params;
    }
}
