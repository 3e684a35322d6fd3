/*
 * Posts results for two new players to all four top lists, then checks how the toplist screen's
 * tabs and the select-game screen rank them. play registers the player and fills one URL template
 * per list by replacing [LIST], and before checks the order of two strings on a page.
 */
package us.teltera.bibletrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import app.request.RequestTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToplistActivityTest {

    /** Sends a player's results as the game screens do. */
    private static void play(String name, String regular, String fiveMinutes, String trueFalse, String word)
            throws Exception {
        Screens.signUp(name, "secret1");
        // The template ends in & so each list's own score fields can be appended after it.
        String player = "https://game-server.example/android_game/services_en_v16.php?m=[LIST]&nick=" + name
                + "&pass=" + Screens.prefs().getString("saveuserpass", "") + "&";
        RequestTask task = new RequestTask(RuntimeEnvironment.getApplication());
        task.execute(player.replace("[LIST]", "insert_regular_top_list") + regular).get();
        // Each request waits on get() before the next one starts, so all four results are stored
        // when play returns.
        new RequestTask(task.context).execute(player.replace("[LIST]", "insert_5min_top_list") + fiveMinutes).get();
        new RequestTask(task.context).execute(player.replace("[LIST]", "insert_truefalse_top_list") + trueFalse).get();
        new RequestTask(task.context).execute(player.replace("[LIST]", "insert_guesstheword_top_list") + word).get();
    }

    private static boolean before(String page, String first, String second) {
        // Both strings must be on the page: a missing second string gives indexOf -1, and no index
        // of the first string is below that.
        return page.contains(first) && page.indexOf(first) < page.indexOf(second);
    }

    /** The server keeps what earlier tests sent, so these results are the day's best by far. */
    @Test
    public void eachListAndTodaysChampionsShowTheStoredResultsBestFirst() throws Exception {
        play("psalmist", "score=800000&time=40", "score=9", "score=3&time=50", "level=2&coins=100");
        // Traced: regular 900000 beats 800000; five-minute 9 beats 4; true-or-false scores tie at
        // 3, so the shorter time of 20 ranks first; word-game levels tie at 2, so 300 coins beat
        // 100.
        play("prophet1", "score=900000&time=60", "score=4", "score=3&time=20", "level=2&coins=300");

        ToplistActivity toplists = Screens.open(ToplistActivity.class);
        Screens.waitFor(() -> Screens.page(ToplistActivity.toplistWebView).contains("psalmist"));
        assertTrue(before(Screens.page(ToplistActivity.toplistWebView), "prophet1", "psalmist"));
        assertTrue(before(Screens.toplist(toplists, R.id.alltype), "<td>prophet1</td><td>900000</td><td>60</td>", "psalmist"));
        assertTrue(before(Screens.toplist(toplists, R.id.fiveminutes), "<td>psalmist</td><td>9</td>", "prophet1"));
        assertTrue(before(Screens.toplist(toplists, R.id.truefalse), "<td>prophet1</td><td>3</td><td>20</td>", "psalmist"));
        assertTrue(before(Screens.toplist(toplists, R.id.today_champions), "prophet1", "psalmist"));
        assertTrue(before(Screens.toplist(toplists, R.id.guesstheword), "<td>prophet1</td><td>2</td><td>300</td>", "psalmist"));

        Screens.open(SelectGameActivity.class);
        // The select-game screen shows the top two regular results: prophet1 in the first view and
        // psalmist in the second.
        Screens.waitFor(() -> Screens.page(SelectGameActivity.toplistWebView2).equals("<b>psalmist</b><br>800000"));
        assertEquals("<b>prophet1</b><br>900000", Screens.page(SelectGameActivity.toplistWebView1));
    }
}
