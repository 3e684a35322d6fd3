/*
 * Robolectric tests for pu2's static helpers: choosing questions by game mode and counting rows
 * against a real QuestionDatabase, the marker-based string cutters, and the sound gate on the
 * cb_sound_onoff preference. The tests assign pu2's static fields directly, so they depend on that
 * global state rather than on any activity setup.
 */
package c.c.b.b.j.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.media.SoundPool;


import app.database.Pair;
import app.database.QuestionDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class pu2Test {

    /**
     * Inserts one question row with fixed answers. Only the question text, testament and
     * difficulty vary, and these are the columns getRandomQuestions filters on.
     */
    private static void addQuestion(SQLiteDatabase db, String question, String testament, String difficulty) {
        ContentValues row = new ContentValues();
        row.put("kerdes", question);
        row.put("valaszok", "a%09b%09c%09d");
        row.put("jovalasz", 0);
        row.put("komment", "");
        row.put("o_uj_fullname", testament);
        row.put("difficulty", difficulty);
        db.insert("biblia_jatek_kerdesvalasz", null, row);
    }

    /**
     * Collects the question texts of the returned rows. It first checks that column 1 of each row
     * is kerdes, because the returned set relies on that.
     */
    private static Set<String> questions(ArrayList<ArrayList<Pair<String, String>>> rows) {
        Set<String> names = new HashSet<>();
        for (ArrayList<Pair<String, String>> row : rows) {
            assertEquals("kerdes", row.get(1).first);
            names.add(row.get(1).second);
        }
        return names;
    }

    @Test
    public void eachModeLoadsOnlyItsQuestionsAndGetQueryCountCountsRows() {
        pu2.questionDatabase = new QuestionDatabase(RuntimeEnvironment.getApplication());
        // Rows are written through the helper's own database, so the pu2 queries read them back.
        SQLiteDatabase db = QuestionDatabase.databaseHelper.getWritableDatabase();
        addQuestion(db, "ot-basic", "Old Testament", "basic");
        addQuestion(db, "ot-hard", "Old Testament", "hard");
        addQuestion(db, "nt-basic", "New Testament", "basic");
        addQuestion(db, "nt-medium", "New Testament", "medium");

        assertEquals(Set.of("ot-basic", "ot-hard"), questions(pu2.getRandomQuestions("Old Testament")));
        assertEquals(Set.of("nt-basic", "nt-medium"), questions(pu2.getRandomQuestions("New Testament")));
        // A difficulty matches too, because the query ORs testament and difficulty and binds the
        // same mode value to both.
        assertEquals(Set.of("ot-basic", "nt-basic"), questions(pu2.getRandomQuestions("basic")));
        Set<String> all = Set.of("ot-basic", "ot-hard", "nt-basic", "nt-medium");
        assertEquals(all, questions(pu2.getRandomQuestions(null)));
        assertEquals(all, questions(pu2.getRandomQuestions("Összes")));
        // A mode containing a quote gives an empty result, not an SQL error, because the value is
        // bound as a query argument.
        assertEquals(0, pu2.getRandomQuestions("O'Brien").size());

        assertEquals(2, pu2.getQueryCount("select _id from biblia_jatek_kerdesvalasz where o_uj_fullname='New Testament'"));
        assertEquals(0, pu2.getQueryCount("select _id from biblia_jatek_kerdesvalasz_truefalse"));
    }

    @Test
    public void cuttersFindTheTextBetweenMarkers() {
        String text = "[qa][que]one[/que][/qa]\n[qa][que]two[/que][/qa]";
        assertEquals("one", pu2.cutFromString(text, "[que]", "[/que]", 0));
        // Starting the search at the first [/qa] skips the first block, so the second question,
        // two, is found.
        assertEquals("two", pu2.cutFromString(text, "[que]", "[/que]", text.indexOf("[/qa]")));
        assertEquals("", pu2.cutFromString(text, "[com]", "[/com]", 0));
        assertArrayEquals(new String[] {"[que]one[/que]", "[que]two[/que]"}, pu2.cutFromStringToArray(text, "[qa]", "[/qa]", 0));
        // With no markers, the array holds one empty string rather than no items.
        assertArrayEquals(new String[] {""}, pu2.cutFromStringToArray("no blocks", "[qa]", "[/qa]", 0));
        // An opening marker with no closing one gives an empty string, and an unclosed block is
        // left out of the array.
        assertEquals("", pu2.cutFromString("[que]cut off", "[que]", "[/que]", 0));
        assertArrayEquals(new String[] {"[que]one[/que]"}, pu2.cutFromStringToArray("[qa][que]one[/que][/qa]\n[qa]cut off", "[qa]", "[/qa]", 0));
    }

    @Test
    public void soundsPlayOnlyWhileTheSoundSettingIsOn() {
        Context context = RuntimeEnvironment.getApplication();
        pu2.appContext = context;
        pu2.soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        pu2.soundGood = pu2.soundPool.load("good_answer.wav", 1);

        pu2.playGood();
        // The preference has not been set yet, so nothing plays.
        assertFalse(shadowOf(pu2.soundPool).wasPathPlayed("good_answer.wav"));

        // Written to the preferences file named after the package, which is the file this test
        // expects getPreferenceBoolean to read.
        context.getSharedPreferences("us.teltera.bibletrivia", Context.MODE_PRIVATE).edit()
                .putBoolean("cb_sound_onoff", true).commit();
        pu2.playGood();
        assertTrue(shadowOf(pu2.soundPool).wasPathPlayed("good_answer.wav"));
    }
}
