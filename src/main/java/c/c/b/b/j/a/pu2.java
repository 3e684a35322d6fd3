package c.c.b.b.j.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.SoundPool;

import app.database.Pair;
import app.database.QuestionDatabase;
import app.util.AppUtils;
import hu.zenvovio.utils.StringCutter;

import java.util.ArrayList;

/**
 * The app's shared static helper: the game sounds, the question database and the tag cutters.
 */
public class pu2 {

    public static Context r_2;
    public static SoundPool g_3;
    public static int h, i_3, j_2, k_3, l_2, m, n, o_2, p, q;
    public static QuestionDatabase f;

    /** Plays a loaded sound, only while the "cb_sound_onoff" setting is on. */
    private static void play(int soundId) {
        if (g_3 != null && AppUtils.getPreferenceBoolean(r_2, "cb_sound_onoff")) {
            g_3.play(soundId, 1, 1, 1, 0, 1);
        }
    }

    public static void Z() { play(h); }

    public static void X() { play(i_3); }

    public static void d0() { play(j_2); }

    public static void a() { play(k_3); }

    public static void c0() { play(l_2); }

    public static void Y() { play(m); }

    public static void a0() { play(n); }

    public static void e0() { play(o_2); }

    public static void b0() { play(p); }

    public static void W() { play(q); }

    /** A finished task that failed with the exception. */
    public static <T> c.c.b.b.n.h<T> t(Exception e) {
        return new c.c.b.b.n.e0<>(null, e);
    }

    /** A finished task that succeeded with the result. */
    public static <T> c.c.b.b.n.h<T> u(T result) {
        return new c.c.b.b.n.e0<>(result, null);
    }

    /** Number of rows the query returns. */
    public static int D(String sql) {
        return f.query(sql).size();
    }

    /**
     * The quiz questions of a game mode in random order: a testament ("Old Testament", "New
     * Testament") or a difficulty ("basic"); null, "" and the all-questions mode take every row.
     */
    public static ArrayList<ArrayList<Pair<String, String>>> E(String mode) {
        if (f == null) {
            return new ArrayList<>();
        }
        if (mode == null || mode.isEmpty() || mode.equals("Összes")) {
            return f.query("select * from biblia_jatek_kerdesvalasz order by random()");
        }
        return f.query("select * from biblia_jatek_kerdesvalasz where o_uj_fullname=? or difficulty=? order by random()",
                mode, mode);
    }

    public static String o(String s, String start, String end, int from) {
        return StringCutter.cutFromString(s, start, end, from);
    }

    public static String[] p(String s, String start, String end, int from) {
        return StringCutter.cutFromStringToArray(s, start, end, from);
    }

    /** Removes the given keys (those the consent information recorded) from the default shared preferences. */
    public static void n1(Context context, java.util.Set<String> keys) {
        android.content.SharedPreferences.Editor editor =
                android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /** Whether the Facebook app is installed. */
    public static boolean j(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
