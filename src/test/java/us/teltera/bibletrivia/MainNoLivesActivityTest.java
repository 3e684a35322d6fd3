/*
 * Robolectric tests that play the endless (divine) game screen as a player would, using the
 * Screens helpers to open it after the splash import, tap answers and helps, and read views. The
 * tests read the static MainNoLivesActivity.game state for correctIndex, questionCount,
 * explanationContent, timer and activity, so they can pick answers and follow the game when New
 * game replaces it. That state is static and outlives each activity, so the @After method cancels
 * its timer before the next test starts.
 */
package us.teltera.bibletrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static us.teltera.bibletrivia.Screens.click;
import static us.teltera.bibletrivia.Screens.idle;
import static us.teltera.bibletrivia.Screens.image;
import static us.teltera.bibletrivia.Screens.nextStarted;
import static us.teltera.bibletrivia.Screens.shown;
import static us.teltera.bibletrivia.Screens.tap;
import static us.teltera.bibletrivia.Screens.text;
import static us.teltera.bibletrivia.Screens.waitFor;

import android.text.Html;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainNoLivesActivityTest {

    /**
     * Answer containers in answer order, so ANSWERS[correctIndex] is the right one.
     */
    private static final int[] ANSWERS = {
        R.id.answer_1_container, R.id.answer_2_container, R.id.answer_3_container, R.id.answer_4_container};

    /**
     * Guards against null because a test can end before a game or its timer exists.
     */
    @After
    public void stopStopwatch() {
        if (MainNoLivesActivity.game != null && MainNoLivesActivity.game.timer != null) {
            MainNoLivesActivity.game.timer.cancel();
        }
    }

    /** Divine mode opened after the first launch's import (its unlocking is SelectGameActivityTest's). */
    private static MainNoLivesActivity divine() throws Exception {
        Screens.open(SplashActivity.class);
        return Screens.open(MainNoLivesActivity.class);
    }

    /**
     * A wrong answer taps the next container, wrapping with modulo 4, so it is never the right
     * one: correctIndex 3 taps ANSWERS[0], and correctIndex 1 taps ANSWERS[2].
     */
    private static void answer(MainNoLivesActivity game, boolean right) throws Exception {
        int index = MainNoLivesActivity.game.correctIndex;
        tap(game, ANSWERS[right ? index : (index + 1) % 4]);
    }

    /**
     * The 50:50 help should leave exactly 2 of the 4 containers visible.
     */
    private static int answersShown(MainNoLivesActivity game) {
        int count = 0;
        for (int id : ANSWERS) {
            count += shown(game, id) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void infoPopupStartsTheStopwatchThenAnswersAndHelpsWorkOnEveryQuestion() throws Exception {
        MainNoLivesActivity game = divine();
        // The info popup covers the game on opening, and back is ignored while it shows.
        assertTrue(shown(game, R.id.bg_layout_divine_layout));
        game.onBackPressed();
        idle();
        assertFalse(shown(game, R.id.dialog_exit));
        click(game, R.id.divine_info_popup_close);
        assertFalse(shown(game, R.id.bg_layout_divine_layout));
        assertTrue(Screens.prefs().getBoolean("hidden", false));
        // A reading of 00:00:01 to 00:00:09 shows the stopwatch started once the popup closed.
        waitFor(() -> text(game, R.id.textViewYourPoint).trim().matches("00:00:0[1-9]"));

        String asked = text(game, R.id.question);
        answer(game, true);
        assertNotEquals(asked, text(game, R.id.question));

        asked = text(game, R.id.question);
        // The right answer's text is read before the wrong tap, while correctIndex still points at
        // the current question.
        String right = text(game, new int[] {R.id.answer_first, R.id.answer_second, R.id.answer_third,
            R.id.answer_fourth}[MainNoLivesActivity.game.correctIndex]);
        // A wrong answer stops on the RLGoodanswer panel, which shows the question and its correct
        // answer.
        answer(game, false);
        assertTrue(shown(game, R.id.RLGoodanswer));
        assertEquals(asked, text(game, R.id.tv_question_was));
        assertEquals(right, text(game, R.id.tv_correct_answer_show));
        // The comment button puts the explanation, rendered from HTML, in place of the question
        // text.
        tap(game, R.id.open_comment);
        assertEquals(Html.fromHtml(MainNoLivesActivity.game.explanationContent).toString(),
                text(game, R.id.tv_question_was));
        tap(game, R.id.textViewKillGoodAnswer);
        assertFalse(shown(game, R.id.RLGoodanswer));
        assertNotEquals(asked, text(game, R.id.question));

        // Two rounds check that each new question gives the helps back.
        for (int question = 0; question < 2; question++) {
            int index = MainNoLivesActivity.game.correctIndex;
            // A second tap on the used help hides nothing more: 2 answers stay visible, the right
            // one is among them, and the icon is switched off.
            tap(game, R.id.imageViewHelp2);
            tap(game, R.id.imageViewHelp2);
            assertEquals(2, answersShown(game));
            assertTrue(shown(game, ANSWERS[index]));
            assertEquals(R.drawable.help2off, image(game, R.id.imageViewHelp2));
            asked = text(game, R.id.question);
            // The skip help moves to a new question, shows all four answers again and restores the
            // 50:50 icon.
            tap(game, R.id.imageViewHelp3);
            assertNotEquals(asked, text(game, R.id.question));
            assertEquals(4, answersShown(game));
            assertEquals(R.drawable.help2, image(game, R.id.imageViewHelp2));
        }

        // Once the popup has gone, back opens the exit dialog. Close dismisses it, and yes goes to
        // game selection and finishes the screen.
        game.onBackPressed();
        idle();
        assertTrue(shown(game, R.id.dialog_exit));
        tap(game, R.id.exit_popup_close);
        assertFalse(shown(game, R.id.dialog_exit));
        game.onBackPressed();
        idle();
        tap(game, R.id.exit_popup_yes);
        assertEquals(SelectGameActivity.class.getName(), nextStarted(game));
        assertTrue(game.isFinishing());
    }

    @Test
    public void answeringEveryQuestionEndsWithCongratulationsNewGameAndExit() throws Exception {
        MainNoLivesActivity game = divine();
        click(game, R.id.divine_info_popup_close);
        // The first GameState is kept to prove that New game replaces it.
        MainNoLivesActivity.GameState first = MainNoLivesActivity.game;
        for (int question = 0; question < first.questionCount; question++) {
            answer(game, true);
        }
        idle();
        assertEquals(game.getString(R.string.all_question_answered), text(game, R.id.tv_question_was));
        assertEquals(game.getString(R.string.congratulation), text(game, R.id.tv_correct_answer_show));
        assertTrue(shown(game, R.id.RLGoodanswer));
        assertTrue(shown(game, R.id.LLNewGameExit));
        String stopped = text(game, R.id.textViewYourPoint);
        // After 1.2 seconds of real time the clock text is unchanged, which shows the stopwatch
        // stopped once every question was answered.
        Thread.sleep(1200);
        idle();
        assertEquals(stopped, text(game, R.id.textViewYourPoint));

        tap(game, R.id.textViewNewGame);
        assertNotSame(first, MainNoLivesActivity.game);
        // The new game's own activity is the one driven from here on.
        MainNoLivesActivity again = MainNoLivesActivity.game.activity;
        assertFalse(shown(again, R.id.LLNewGameExit));
        for (int question = 0; question < MainNoLivesActivity.game.questionCount; question++) {
            // Skipping every question also reaches the end panel.
            tap(again, R.id.imageViewHelp3);
        }
        idle();
        assertTrue(shown(again, R.id.LLNewGameExit));
        tap(again, R.id.textViewExit);
        assertEquals(SelectGameActivity.class.getName(), nextStarted(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void aGameOpenedAgainBeforeTheOldScreenIsDestroyedKeepsItsClockAndAnswers() throws Exception {
        Screens.open(SplashActivity.class);
        // The screen is built directly to keep the controller, so the old screen can be paused,
        // stopped and destroyed by hand after the new one opens.
        ActivityController<MainNoLivesActivity> old = Robolectric.buildActivity(MainNoLivesActivity.class).setup();
        click(old.get(), R.id.divine_info_popup_close);
        old.get().onBackPressed();
        tap(old.get(), R.id.exit_popup_yes);
        old.pause();
        MainNoLivesActivity game = Screens.open(MainNoLivesActivity.class);
        // The old screen is destroyed only after the new one has started its game, and the new
        // game must keep working after that.
        old.stop().destroy();

        waitFor(() -> text(game, R.id.textViewYourPoint).trim().matches("00:00:0[1-9]"));
        String asked = text(game, R.id.question);
        answer(game, true);
        assertNotEquals(asked, text(game, R.id.question));
    }
}
