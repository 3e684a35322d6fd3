/*
 * Robolectric tests that drive the word-guessing game from the splash screen. They cover placing
 * and removing letters, solving a word and moving on, the reveal and remove jokers and their coin
 * costs, the coin popup with its free and paid coins, progress kept across reopening, the
 * all-solved end screen, and the toplist entry for a signed-in player. The helpers read the game's
 * grids directly and take the answer from the static currentWord, so solving needs no knowledge of
 * the letter layout. Across the tests, a fresh game starts with 100 coins.
 */
package us.teltera.bibletrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.teltera.bibletrivia.Screens.click;
import static us.teltera.bibletrivia.Screens.image;
import static us.teltera.bibletrivia.Screens.page;
import static us.teltera.bibletrivia.Screens.shown;
import static us.teltera.bibletrivia.Screens.tap;
import static us.teltera.bibletrivia.Screens.text;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.quiz.db.WordDatabaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** On a common phone's screen: Robolectric's default one (320x470 dp) leaves the joker buttons below its edge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GuessTheWordActivityTest {

    @After
    public void unpay() {
        // boughtProducts is static, so clearing it after each test keeps a purchase added in one
        // test from paying for the next.
        c.a.a.a.d_2.boughtProducts.clear();
    }

    /**
     * Opens the game from a given splash activity, so a test can sign in first.
     */
    private static GuessTheWordActivity openGame(SplashActivity splash) throws Exception {
        return (GuessTheWordActivity) Screens.startGame(splash, R.id.guess_the_word);
    }

    private static GuessTheWordActivity openGame() throws Exception {
        return openGame(Screens.open(SplashActivity.class));
    }

    /**
     * Opens the game again from the selection screen, the path a player takes after leaving the
     * game.
     */
    private static GuessTheWordActivity fromSelection(Activity select) throws Exception {
        click(select, R.id.guess_the_word);
        return (GuessTheWordActivity) Screens.openNext(select);
    }

    private static String textIn(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Returns the text of the target cell at slot; an empty string means the cell holds no letter.
     */
    private static String cell(GuessTheWordActivity game, int slot) {
        return textIn(game.targetWordGrid.getChildAt(slot), R.id.tvTargetLetter);
    }

    /**
     * Joins the cells left to right, and empty cells add nothing. For example, after H is taken
     * out of slot 0, the cells "", "A", "", "" read as A.
     */
    private static String word(GuessTheWordActivity game) {
        StringBuilder word = new StringBuilder();
        for (int slot = 0; slot < game.targetWordGrid.getChildCount(); slot++) {
            word.append(cell(game, slot));
        }
        return word.toString();
    }

    /** Taps the first letter button that shows {@code letter}. */
    private static void tapLetter(GuessTheWordActivity game, char letter) throws Exception {
        // Only visible buttons count, because a placed letter's button is hidden. When two buttons
        // show the same letter the first visible one is tapped, and a letter that is not found
        // fails the test.
        for (int i = 0; i < game.letterGrid.getChildCount(); i++) {
            View button = game.letterGrid.getChildAt(i);
            if (button.getVisibility() == View.VISIBLE && textIn(button, R.id.tvLetter).equals(String.valueOf(letter))) {
                tap(game, button);
                return;
            }
        }
        throw new AssertionError("no letter " + letter);
    }

    /** Fills the empty cells with the word's letters, read from the game. */
    private static void solve(GuessTheWordActivity game) throws Exception {
        // Slots that already hold a letter, such as one a reveal placed, are skipped, so solve
        // also works after jokers.
        String answer = GuessTheWordActivity.currentWord.word;
        for (int slot = 0; slot < answer.length(); slot++) {
            if (cell(game, slot).isEmpty()) {
                tapLetter(game, answer.charAt(slot));
            }
        }
    }

    private static String coins(GuessTheWordActivity game) {
        return text(game, R.id.tvTopBarCoins);
    }

    /**
     * Counts the visible letter buttons, that is, those neither placed in a cell nor taken by the
     * remove joker.
     */
    private static int lettersLeft(GuessTheWordActivity game) {
        int left = 0;
        for (int i = 0; i < game.letterGrid.getChildCount(); i++) {
            left += game.letterGrid.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return left;
    }

    /** The cells that hold a letter; each must hold the word's own letter there. */
    private static int revealed(GuessTheWordActivity game) {
        // Besides counting, this asserts that each filled cell holds the word's letter for that
        // slot, so a reveal that placed a wrong letter fails here.
        String answer = GuessTheWordActivity.currentWord.word;
        int filled = 0;
        for (int slot = 0; slot < answer.length(); slot++) {
            if (!cell(game, slot).isEmpty()) {
                assertEquals(String.valueOf(answer.charAt(slot)), cell(game, slot));
                filled++;
            }
        }
        return filled;
    }

    @Test
    public void pictureHintAndLettersShowAndATappedLetterGoesToTheNextCellAndBack() throws Exception {
        GuessTheWordActivity game = openGame();
        assertEquals("NOAH", GuessTheWordActivity.currentWord.word);
        assertNotNull(((ImageView) game.findViewById(R.id.ivWordImage)).getDrawable());
        String hint = Html.fromHtml(GuessTheWordActivity.currentWord.reference).toString();
        Screens.waitFor(() -> text(game, R.id.tvReference).equals(hint));
        assertEquals(4, game.targetWordGrid.getChildCount());
        assertEquals(GuessTheWordActivity.currentWord.letters.length(), game.letterGrid.getChildCount());
        assertEquals("O", textIn(game.letterGrid.getChildAt(0), R.id.tvLetter));

        // Letters fill the next empty cell from the left, so H then A gives HA.
        tapLetter(game, 'H');
        tapLetter(game, 'A');
        assertEquals("HA", word(game));
        // Tapping the filled first cell sends H back to the board, and N then takes that freed
        // first cell, giving NA.
        tap(game, game.targetWordGrid.getChildAt(0));
        assertEquals("A", word(game));
        tapLetter(game, 'N');
        assertEquals("NA", word(game));
        // H's button is looked up at H's index in the letter string, which assumes the buttons
        // follow that string's order, as the check on O at index 0 also does.
        assertTrue(game.letterGrid.getChildAt(GuessTheWordActivity.currentWord.letters.indexOf('H')).isShown());
    }

    @Test
    public void theRightWordEarnsCoinsAndNextBringsTheNextWordButAWrongOneIsRefused() throws Exception {
        GuessTheWordActivity game = openGame();
        solve(game);
        assertTrue(shown(game, R.id.layout_level_completed));
        // A solved word pays 10 coins, so 100 becomes 110.
        assertEquals("110", coins(game));
        WordDatabaseHelper words = new WordDatabaseHelper(game);
        // The solved flag is polled rather than read once, until row 1 of WORDS reads 1.
        Screens.waitFor(() -> DatabaseUtils.longForQuery(words.getReadableDatabase(),
                "select solved from WORDS where _id=1", null) == 1);
        tap(game, R.id.level_completed_popup_close);
        assertEquals("MOSES", GuessTheWordActivity.currentWord.word);
        // The level label is the level_play string followed by the level number, here 2.
        assertEquals(game.getString(R.string.level_play) + 2, text(game, R.id.tvLevelNums));

        // MOSSE uses the letters of MOSES in the wrong order, so every cell is filled but the word
        // is wrong.
        for (char letter : "MOSSE".toCharArray()) {
            tapLetter(game, letter);
        }
        assertEquals("MOSSE", word(game));
        ImageView marked = game.targetWordGrid.getChildAt(0).findViewById(R.id.ivTargetLetter);
        // A full wrong word marks the cells with the error drawable (checked on the first cell),
        // keeps the popup closed and pays nothing.
        assertEquals(R.drawable.btn_target_word_error, shadowOf(marked.getDrawable()).getCreatedFromResId());
        assertFalse(shown(game, R.id.layout_level_completed));
        assertEquals("110", coins(game));
    }

    @Test
    public void revealAndRemoveCostTheirCoinsAndWithTooFewTheBuyPopupShows() throws Exception {
        GuessTheWordActivity game = openGame();
        tap(game, R.id.icon_hint);
        assertTrue(shown(game, R.id.reveal_letter));
        // A reveal costs 30 coins, so 100 becomes 70 and exactly one correct cell is filled.
        tap(game, R.id.reveal_letter_button_yes);
        assertEquals("70", coins(game));
        assertEquals(1, revealed(game));

        tap(game, R.id.icon_remove);
        // A removal costs 20 coins, so 70 becomes 50.
        tap(game, R.id.remove_letter_button_yes);
        assertEquals("50", coins(game));
        assertEquals(10, lettersLeft(game));

        tap(game, R.id.icon_hint);
        // A second reveal takes 50 down to 20, and the two filled cells are both correct.
        tap(game, R.id.reveal_letter_button_yes);
        assertEquals("20", coins(game));
        assertEquals(2, revealed(game));
        tap(game, R.id.icon_hint);
        // With 20 coins the 30-coin reveal is refused: a toast shows, the coins stay at 20 and the
        // buy popup opens.
        tap(game, R.id.reveal_letter_button_yes);
        assertEquals(game.getString(R.string.toast_no_coins), ShadowToast.getTextOfLatestToast());
        assertEquals("20", coins(game));
        Screens.waitFor(() -> shown(game, R.id.get_coins_popup));

        // After the popup is closed, the word can still be solved around the revealed cells.
        tap(game, R.id.get_coins_popup_close);
        solve(game);
        assertTrue(shown(game, R.id.layout_level_completed));
    }

    @Test
    public void removeTakesAWrongLetterStillOnTheBoardNotOneTheWordHolds() throws Exception {
        GuessTheWordActivity game = openGame();
        // P, G, C and E are not in NOAH, so all four cells fill with wrong letters.
        for (char letter : "PGCE".toCharArray()) {
            tapLetter(game, letter);
        }
        // Four wrong letters are left on the board: four removals take them all, whichever order they come in.
        for (int removal = 0; removal < 4; removal++) {
            tap(game, R.id.icon_remove);
            tap(game, R.id.remove_letter_button_yes);
        }
        // Four removals at 20 coins each take 100 down to 20. The cells still read PGCE and 4
        // buttons remain, one for each letter of NOAH.
        assertEquals("20", coins(game));
        assertEquals("PGCE", word(game));
        assertEquals(4, lettersLeft(game));
    }

    @Test
    public void theRewardedVideoAddsCoinsAndAPurchaseOnlyWhenPaid() throws Exception {
        GuessTheWordActivity game = openGame();
        tap(game, R.id.coins_container);
        assertTrue(shown(game, R.id.get_coins_popup));
        // The free-coins option adds 20 coins, so 100 becomes 120, and shows its success toast.
        tap(game, R.id.layout_free_coins);
        assertEquals("120", coins(game));
        assertEquals(game.getString(R.string.toast_success_20_coins), ShadowToast.getTextOfLatestToast());

        // Without a recorded purchase the 1000-coin pack adds nothing. Once 1000_coins is in
        // boughtProducts, the same tap adds 1000, giving 1120.
        tap(game, R.id.layout_1000_coins);
        assertEquals("120", coins(game));
        c.a.a.a.d_2.boughtProducts.add("1000_coins");
        tap(game, R.id.layout_1000_coins);
        assertEquals("1120", coins(game));
        assertEquals(game.getString(R.string.toast_success_1000_coins), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void progressStaysOnReopeningAndTheLastWordEndsInAllSolved() throws Exception {
        // The player has solved eleven of the twelve words.
        Screens.prefs().edit().putInt("key_prefs_word_completed_count", 12).commit();
        GuessTheWordActivity game = openGame();
        tap(game, R.id.icon_hint);
        // A reveal is made before leaving, so the test can check that both the coins and the
        // revealed cell survive reopening.
        tap(game, R.id.reveal_letter_button_yes);
        game.onBackPressed();
        tap(game, R.id.exit_popup_yes);

        // Leaving through the exit popup lands on the selection screen, and the game is opened
        // again from there.
        GuessTheWordActivity again = fromSelection(Screens.openNext(game));
        assertEquals("ESTHER", GuessTheWordActivity.currentWord.word);
        assertEquals(again.getString(R.string.level_play) + 12, text(again, R.id.tvLevelNums));
        // 70 is 100 minus one 30-coin reveal, kept across the reopen.
        assertEquals("70", coins(again));
        // The revealed cell appears only after the screen opens, so the test waits for it.
        Screens.waitFor(() -> revealed(again) == 1);

        solve(again);
        tap(again, R.id.level_completed_popup_close);
        // Solving the twelfth and last word replaces the picture with the all-levels-completed
        // image and the level label with the finish message.
        assertEquals(R.drawable.all_levels_completed, image(again, R.id.ivWordImage));
        assertEquals(again.getString(R.string.finish_message), text(again, R.id.tvLevelNums));
        assertTrue(shown(again, R.id.level_completed_desc));
    }

    @Test
    public void solvingTheOnlyUnsolvedWordBeforeTheLastLevelEndsInAllSolved() throws Exception {
        // Every word but the eleventh is solved, and the player is on the eleventh.
        new WordDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("update WORDS set solved=1 where _id<>11");
        // A count of 11 puts the player on the eleventh level, while word 12, still ahead, is
        // already solved.
        Screens.prefs().edit().putInt("key_prefs_word_completed_count", 11).commit();
        GuessTheWordActivity game = openGame();
        // Solving word 11 leaves no unsolved word, so the game ends on the all-solved screen
        // instead of moving to level 12.
        solve(game);
        WordDatabaseHelper words = new WordDatabaseHelper(game);
        Screens.waitFor(() -> DatabaseUtils.longForQuery(words.getReadableDatabase(),
                "select solved from WORDS where _id=11", null) == 1);
        tap(game, R.id.level_completed_popup_close);
        assertEquals(R.drawable.all_levels_completed, image(game, R.id.ivWordImage));
        game.onBackPressed();
        tap(game, R.id.exit_popup_yes);

        // The finish message still shows after reopening, so the all-solved state is kept between
        // openings.
        GuessTheWordActivity again = fromSelection(Screens.openNext(game));
        assertEquals(again.getString(R.string.finish_message), text(again, R.id.tvLevelNums));
    }

    @Test
    public void loggedInASolvedWordGoesToTheWordToplist() throws Exception {
        // Signs up first, so the solved word is recorded for that player.
        GuessTheWordActivity game = openGame(Screens.signUp("guessword14", "secret14"));
        solve(game);

        ToplistActivity toplists = Screens.open(ToplistActivity.class);
        click(toplists, R.id.guesstheword);
        // The row holds the name, then 1 and 110, the count of one solved word and the coins after
        // it. The page is polled until that row appears.
        Screens.waitFor(() -> page(ToplistActivity.toplistWebView).contains("<td>guessword14</td><td>1</td><td>110</td>"));
    }
}
