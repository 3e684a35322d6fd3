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

    public static Context appContext;
    public static SoundPool soundPool;
    public static int soundClick, soundBad, soundGood, soundTicking, soundGameOver, soundBonus, soundExplosion, soundNextQuestion, soundExtraTime, soundVictory;
    public static QuestionDatabase questionDatabase;

    /** Plays a loaded sound, only while the "cb_sound_onoff" setting is on. */
    private static void play(int soundId) {
        if (soundPool != null && AppUtils.getPreferenceBoolean(appContext, "cb_sound_onoff")) {
            soundPool.play(soundId, 1, 1, 1, 0, 1);
        }
    }

    public static void playClick() { play(soundClick); }

    public static void playBad() { play(soundBad); }

    public static void playGood() { play(soundGood); }

    public static void playTicking() { play(soundTicking); }

    public static void playGameOver() { play(soundGameOver); }

    public static void playBonus() { play(soundBonus); }

    public static void playExplosion() { play(soundExplosion); }

    public static void playNextQuestion() { play(soundNextQuestion); }

    public static void playExtraTime() { play(soundExtraTime); }

    public static void playVictory() { play(soundVictory); }

    /** A finished task that failed with the exception. */
    public static <T> c.c.b.b.n.h<T> t(Exception e) {
        return new c.c.b.b.n.e0<>(null, e);
    }

    /** A finished task that succeeded with the result. */
    public static <T> c.c.b.b.n.h<T> u(T result) {
        return new c.c.b.b.n.e0<>(result, null);
    }

    /** Number of rows the query returns. */
    public static int getQueryCount(String sql) {
        return questionDatabase.query(sql).size();
    }

    /**
     * The quiz questions of a game mode in random order: a testament ("Old Testament", "New
     * Testament") or a difficulty ("basic"); null, "" and the all-questions mode take every row.
     */
    public static ArrayList<ArrayList<Pair<String, String>>> getRandomQuestions(String mode) {
        if (questionDatabase == null) {
            return new ArrayList<>();
        }
        if (mode == null || mode.isEmpty() || mode.equals("Összes")) {
            return questionDatabase.query("select * from biblia_jatek_kerdesvalasz order by random()");
        }
        return questionDatabase.query("select * from biblia_jatek_kerdesvalasz where o_uj_fullname=? or difficulty=? order by random()",
                mode, mode);
    }

    public static String cutFromString(String s, String start, String end, int from) {
        return StringCutter.cutFromString(s, start, end, from);
    }

    public static String[] cutFromStringToArray(String s, String start, String end, int from) {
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
    public static boolean isFacebookInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
