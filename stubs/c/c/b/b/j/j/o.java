// Stand-in for Play Games' achievements client (obfuscated name): keeps the achievements it unlocks.
package c.c.b.b.j.j;

import android.content.Context;

import c.c.b.b.e.m.c_2;
import c.c.b.b.i.a_2;

import java.util.HashSet;
import java.util.Set;

public class o extends c_2 implements a_2 {

    public o(Context context) {
        super(context, null);
    }

    /** Unlocks an achievement. */
    public void e(String achievementId) {
        Set<String> ids = new HashSet<>(unlocked(a));
        ids.add(achievementId);
        a.getSharedPreferences("com.google.android.gms.games", Context.MODE_PRIVATE).edit()
                .putStringSet("unlocked", ids).apply();
    }

    /** The ids of the unlocked achievements (preferences "com.google.android.gms.games", key "unlocked"). */
    static Set<String> unlocked(Context context) {
        return context.getSharedPreferences("com.google.android.gms.games", Context.MODE_PRIVATE)
                .getStringSet("unlocked", new HashSet<>());
    }
}
