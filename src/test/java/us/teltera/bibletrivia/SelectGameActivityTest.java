/*
 * Robolectric tests for game selection, reached through the splash screen's New game button. They
 * check each mode button's question count, that each mode starts its game only after the ad runs
 * on a later looper turn, and the "selectgame" preference each mode stores. They also check that
 * divine mode stays behind its buy popup until "endless_mode" is in c.a.a.a.d_2.boughtProducts,
 * and that it then unlocks with an achievement for a player signed in to Google. The @After method
 * empties boughtProducts so a purchase added in one test does not carry into the next.
 */
package us.teltera.bibletrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.teltera.bibletrivia.Screens.click;
import static us.teltera.bibletrivia.Screens.idle;
import static us.teltera.bibletrivia.Screens.image;
import static us.teltera.bibletrivia.Screens.nextStarted;
import static us.teltera.bibletrivia.Screens.openNext;
import static us.teltera.bibletrivia.Screens.prefs;
import static us.teltera.bibletrivia.Screens.shown;
import static us.teltera.bibletrivia.Screens.tap;
import static us.teltera.bibletrivia.Screens.text;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectGameActivityTest {

    @After
    public void unpay() {
        c.a.a.a.d_2.boughtProducts.clear();
    }

    /** Game selection opened from the splash screen's New game button, after the first launch's import. */
    private static SelectGameActivity select(SplashActivity splash) throws Exception {
        click(splash, R.id.buttonNewGame);
        SelectGameActivity select = (SelectGameActivity) openNext(splash);
        // Each getNextStartedActivity call removes one started intent, so this loop drains the
        // rest and leaves later checks seeing only new starts.
        while (shadowOf(splash).getNextStartedActivity() != null) {
            // the sign-in the first launch offers
        }
        return select;
    }

    @Test
    public void modeButtonsShowTheirQuestionCountsAndOpenTheirGamesAfterTheAd() throws Exception {
        SelectGameActivity select = select(Screens.open(SplashActivity.class));
        // These counts are expected from the question tables that Screens.open waits to be
        // imported.
        assertEquals("16", text(select, R.id.tv_buttonGame0));
        assertEquals("16", text(select, R.id.tv_buttonGame1));
        assertEquals("32", text(select, R.id.tv_buttonGame2));
        assertEquals("15", text(select, R.id.tv_buttonGame3));
        assertEquals("32", text(select, R.id.tv_buttonGame4));
        assertEquals("32", text(select, R.id.tv_buttonGame5));
        assertEquals("14", text(select, R.id.buttonGame6_question_number));

        // Each row gives the button, the expected "selectgame" value and the screen that should
        // start. The null for guess the word means that button stores no value.
        Object[][] modes = {
            {R.id.buttonGame0, "Old Testament", MainActivity.class},
            {R.id.buttonGame1, "New Testament", MainActivity.class},
            {R.id.buttonGame2, "Összes", MainActivity.class},
            {R.id.buttonGame3, "basic", MainActivity.class},
            {R.id.buttonGame4, "Összes", Main5minutesActivity.class},
            {R.id.buttonGame6, "True or False?", TrueFalseActivity.class},
            {R.id.guess_the_word, null, GuessTheWordActivity.class},
        };
        for (Object[] mode : modes) {
            // A fresh screen opens for each mode because starting a game finishes the screen.
            SelectGameActivity screen = Screens.open(SelectGameActivity.class);
            // The old value is removed so that the value read back proves this click stored it.
            prefs().edit().remove("selectgame").commit();
            screen.findViewById((Integer) mode[0]).performClick();
            // Nothing starts straight after the click; idle lets the ad finish before the game
            // screen starts.
            assertNull("the ad shows first", shadowOf(screen).getNextStartedActivity());
            idle();
            assertEquals(((Class<?>) mode[2]).getName(), nextStarted(screen));
            assertEquals(mode[1], prefs().getString("selectgame", null));
            assertTrue(screen.isFinishing());
        }

        // Back from selection returns to the splash screen.
        select.onBackPressed();
        assertEquals(SplashActivity.class.getName(), nextStarted(select));
        assertTrue(select.isFinishing());
    }

    @Test
    public void unpaidDivineModeStaysLockedBehindTheBuyPopup() throws Exception {
        SelectGameActivity select = select(Screens.open(SplashActivity.class));
        assertEquals(R.drawable.select_divinemode_locked, image(select, R.id.buttonGame5));
        click(select, R.id.buttonGame5);
        assertTrue(shown(select, R.id.layout_buy_divine_mode_popup));

        // Without a purchase, yes leaves the popup open, the icon locked and "DMDisabled" not
        // false.
        click(select, R.id.buy_divine_popup_yes);
        assertTrue(shown(select, R.id.layout_buy_divine_mode_popup));
        assertTrue(prefs().getBoolean("DMDisabled", true));
        assertEquals(R.drawable.select_divinemode_locked, image(select, R.id.buttonGame5));
        click(select, R.id.buy_divine_popup_close);
        assertFalse(shown(select, R.id.layout_buy_divine_mode_popup));

        // A window tap on the locked button opens the popup again and starts nothing, and back
        // then closes it.
        tap(select, R.id.buttonGame5);
        assertTrue(shown(select, R.id.layout_buy_divine_mode_popup));
        assertNull(shadowOf(select).getNextStartedActivity());
        select.onBackPressed();
        assertFalse(shown(select, R.id.layout_buy_divine_mode_popup));
    }

    @Test
    public void paidDivineModeUnlocksWithItsAchievementAndOpensTheEndlessGame() throws Exception {
        // The product is marked bought and the player signed in before the screens open, so the
        // purchase and the achievement can take effect.
        c.a.a.a.d_2.boughtProducts.add("endless_mode");
        SplashActivity splash = Screens.open(SplashActivity.class);
        Screens.signInToGoogle(splash, "Player");
        SelectGameActivity select = select(splash);
        click(select, R.id.buttonGame5);
        click(select, R.id.buy_divine_popup_yes);

        // Buying clears "DMDisabled", swaps in the unlocked icon, shows a toast, hides the popup
        // and unlocks the divine achievement.
        assertFalse(prefs().getBoolean("DMDisabled", true));
        assertEquals(R.drawable.select_divinemode, image(select, R.id.buttonGame5));
        assertEquals(select.getString(R.string.divine_mode_enabled), ShadowToast.getTextOfLatestToast());
        assertFalse(shown(select, R.id.layout_buy_divine_mode_popup));
        assertTrue(Screens.achievements().contains(select.getString(R.string.achievement_unlock_divine)));

        // Once unlocked, the button starts the endless game.
        tap(select, R.id.buttonGame5);
        assertEquals(MainNoLivesActivity.class.getName(), nextStarted(select));
    }
}
