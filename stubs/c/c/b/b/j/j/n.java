// Stand-in for Play Games' "achievements intent" call (obfuscated name).
package c.c.b.b.j.j;

import android.content.Intent;

import c.c.b.b.e.m.m.s;

public class n {

    /** Makes the intent of the achievements screen, which lists the unlocked ids under the extra "unlocked". */
    public static final s.Call<Intent> a = client -> new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS")
            .putExtra("unlocked", o.unlocked(client.a).toArray(new String[0]));
}
