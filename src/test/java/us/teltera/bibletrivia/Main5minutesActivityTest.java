/*
 * Plays five-minute rounds through the UI and checks them against the static
 * Main5minutesActivity.currentGame. The helpers find the right or a wrong answer from the game's
 * correctIndex, build the expected score text, and count how many answer containers are shown.
 * Tests cover the countdown, lost lives, the right-answer popup and its explanation, the helps,
 * the extra-life offer, the end-of-game results with sharing, back handling, achievements and the
 * uploads to the toplist and stats screens. Because the game is static, its timers are cancelled
 * after each test so no clock keeps running into the next one.
 */
package us.teltera.bibletrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.teltera.bibletrivia.Screens.click;
import static us.teltera.bibletrivia.Screens.image;
import static us.teltera.bibletrivia.Screens.nextStarted;
import static us.teltera.bibletrivia.Screens.shown;
import static us.teltera.bibletrivia.Screens.tap;
import static us.teltera.bibletrivia.Screens.text;
import static us.teltera.bibletrivia.Screens.waitFor;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.Html;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main5minutesActivityTest {

    /**
     * Indexed like correctIndex, 0 to 3.
     */
    private static final int[] ANSWERS = {
        R.id.answer_1_container, R.id.answer_2_container, R.id.answer_3_container, R.id.answer_4_container};

    @After
    public void stopClocks() {
        // The game is null when no round was started in the test.
        if (Main5minutesActivity.currentGame != null) {
            Main5minutesActivity.currentGame.cancelTimers();
        }
    }

    private static Main5minutesActivity round(SplashActivity splash) throws Exception {
        return (Main5minutesActivity) Screens.startGame(splash, R.id.buttonGame4);
    }

    private static Main5minutesActivity.QuizGame quiz() {
        return Main5minutesActivity.currentGame;
    }

    private static void answer(Main5minutesActivity game, boolean right) throws Exception {
        // Read at tap time, since each answered question replaces the game's correct index.
        int index = quiz().correctIndex;
        // A wrong tap takes the next container round the ring, e.g. correctIndex 3 taps (3 + 1) %
        // 4 = 0; that is never the right one.
        tap(game, ANSWERS[right ? index : (index + 1) % 4]);
    }

    /**
     * Builds the label as the score string, a space and the number, e.g. 2 points gives the score
     * string followed by " 2".
     */
    private static String score(Main5minutesActivity game, int points) {
        return game.getString(R.string.score) + " " + points;
    }

    /**
     * Counts the shown answer containers: 2 after the narrowing help, 4 once a fresh question
     * appears.
     */
    private static int answersShown(Main5minutesActivity game) {
        int count = 0;
        for (int id : ANSWERS) {
            count += shown(game, id) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void clockRunsDownAndAnswersAndHelpsPlayAsTheyShould() throws Exception {
        Main5minutesActivity game = round(Screens.open(SplashActivity.class));
        // " 4:5" matches from 4:59 down to 4:50, so the five-minute countdown has ticked at least
        // once.
        waitFor(() -> text(game, R.id.textViewQuestionTime).startsWith(" 4:5"));

        String asked = text(game, R.id.question);
        answer(game, true);
        assertEquals(score(game, 1), text(game, R.id.textViewYourPoint));
        assertNotEquals(asked, text(game, R.id.question));

        asked = text(game, R.id.question);
        // Reads the right answer's text before the wrong tap, using answer text views in the same
        // order as ANSWERS.
        String right = text(game, new int[] {R.id.answer_first, R.id.answer_second, R.id.answer_third,
            R.id.answer_fourth}[quiz().correctIndex]);
        answer(game, false);
        assertEquals(R.drawable.hearton2, image(game, R.id.imageViewLife1));
        assertTrue(shown(game, R.id.RLGoodanswer));
        assertEquals(asked, text(game, R.id.tv_question_was));
        assertEquals(right, text(game, R.id.tv_correct_answer_show));
        tap(game, R.id.open_comment);
        // The explanation is HTML, so the comparison uses its text as Html.fromHtml renders it.
        assertEquals(Html.fromHtml(quiz().explanationHtml).toString(), text(game, R.id.tv_question_was));
        assertFalse(shown(game, R.id.tv_correct_answer_show));
        // Next closes the popup and moves on to a new question.
        tap(game, R.id.textViewKillGoodAnswer);
        assertFalse(shown(game, R.id.RLGoodanswer));
        assertNotEquals(asked, text(game, R.id.question));
        answer(game, true);
        assertEquals(score(game, 2), text(game, R.id.textViewYourPoint));

        int index = quiz().correctIndex;
        // The narrowing help leaves two answers, one of them the right one, and its icon switches
        // to the used picture.
        tap(game, R.id.imageViewHelp2);
        assertEquals(2, answersShown(game));
        assertTrue(shown(game, ANSWERS[index]));
        assertEquals(R.drawable.help2off, image(game, R.id.imageViewHelp2));
        asked = text(game, R.id.question);
        // The skip help brings a new question with all four answers shown again.
        tap(game, R.id.imageViewHelp3);
        assertNotEquals(asked, text(game, R.id.question));
        assertEquals(R.drawable.help3off, image(game, R.id.imageViewHelp3));
        assertEquals(4, answersShown(game));

        // Each help works once: a second tap changes nothing.
        asked = text(game, R.id.question);
        tap(game, R.id.imageViewHelp3);
        tap(game, R.id.imageViewHelp2);
        assertEquals(asked, text(game, R.id.question));
        assertEquals(4, answersShown(game));
    }

    @Test
    public void extraLifeIsOfferedOnceYesAddsALifeThroughTheAdNoGoesOn() throws Exception {
        Main5minutesActivity game = round(Screens.open(SplashActivity.class));
        // Answers right, at most 20 times, until the extra-life offer appears.
        for (int question = 0; question < 20 && !shown(game, R.id.dialog_extra_life); question++) {
            answer(game, true);
        }
        tap(game, R.id.extra_life_popup_yes);
        assertFalse(shown(game, R.id.dialog_extra_life));
        // Accepting raises the three hearts to four.
        assertEquals(R.drawable.hearton4, image(game, R.id.imageViewLife1));
        // No further offer follows in the next three answers, so the same round does not repeat
        // it.
        for (int question = 0; question < 3; question++) {
            answer(game, true);
            assertFalse(shown(game, R.id.dialog_extra_life));
        }

        // A second round opened directly, to decline the offer this time.
        Main5minutesActivity second = Screens.open(Main5minutesActivity.class);
        int points = 0;
        // points ends as the number of answers given, counting the one that drew the offer.
        for (; points < 20 && !shown(second, R.id.dialog_extra_life); points++) {
            answer(second, true);
        }
        // While the offer is open the score lacks the answer that drew it; closing adds it, e.g.
        // an offer after the sixth answer shows 5 and then 6.
        assertEquals(score(second, points - 1), text(second, R.id.textViewYourPoint));
        tap(second, R.id.extra_life_popup_close);
        assertFalse(shown(second, R.id.dialog_extra_life));
        assertEquals(score(second, points), text(second, R.id.textViewYourPoint));
        // Declining leaves three hearts.
        assertEquals(R.drawable.hearton3, image(second, R.id.imageViewLife1));
    }

    @Test
    public void losingTheLastLifeShowsTheResultsShareAndExit() throws Exception {
        Main5minutesActivity game = round(Screens.open(SplashActivity.class));
        game.onBackPressed();
        // Lets the posted work run so the exit dialog is shown before it is checked.
        Screens.idle();
        assertTrue(shown(game, R.id.dialog_exit));
        tap(game, R.id.exit_popup_close);
        assertFalse(shown(game, R.id.dialog_exit));

        // One right answer makes the final score 1; three wrong ones then take all three lives,
        // and Next is tapped only after the first two because the third ends the round.
        answer(game, true);
        for (int life = 3; life > 0; life--) {
            answer(game, false);
            if (life > 1) {
                tap(game, R.id.textViewKillGoodAnswer);
            }
        }
        assertTrue(shown(game, R.id.bg_layout_share));
        assertEquals("1", text(game, R.id.your_final_score));
        assertTrue(shown(game, R.id.LLNewGameExit));
        tap(game, R.id.share_score_popup_yes);
        // With no Facebook app installed, sharing only shows a toast.
        assertEquals(game.getString(R.string.facebook_download_app), ShadowToast.getTextOfLatestToast());
        tap(game, R.id.share_score_popup_close);
        assertFalse(shown(game, R.id.bg_layout_share));

        tap(game, R.id.textViewExit);
        assertEquals(SelectGameActivity.class.getName(), nextStarted(game));
        assertTrue(game.isFinishing());
    }

    @Test
    public void runningOutOfTimeShowsTheResultsShareOnFacebookAndNewGame() throws Exception {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        Screens.open(SplashActivity.class);
        // The Facebook package is installed so that sharing starts the Facebook share intent
        // instead of the toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        Main5minutesActivity game = Screens.open(Main5minutesActivity.class);
        Main5minutesActivity.QuizGame first = quiz();
        answer(game, true);
        // With one second left the clock runs out on a coming tick, ending the round after its
        // single right answer.
        first.timeLeft = 1;
        waitFor(() -> shown(game, R.id.bg_layout_share));
        assertEquals(R.drawable.heartoff, image(game, R.id.imageViewLife1));
        assertEquals("1", text(game, R.id.your_final_score));

        tap(game, R.id.share_score_popup_yes);
        // The share is started for a result with the com.facebook.SHARE action and a link that
        // ends with the score, here 1.
        Intent share = shadowOf(game).getNextStartedActivityForResult().intent;
        assertEquals("com.facebook.SHARE", share.getAction());
        assertTrue(share.getStringExtra("link").endsWith("?m=score&point=1"));

        // Back closes the results dialog without leaving the screen.
        game.onBackPressed();
        Screens.idle();
        assertFalse(shown(game, R.id.bg_layout_share));
        tap(game, R.id.textViewNewGame);
        // New game puts a new QuizGame in currentGame; its screen is then reached through the
        // game's activity field.
        assertNotSame(first, quiz());
        Main5minutesActivity again = quiz().activity;
        assertEquals(score(again, 0), text(again, R.id.textViewYourPoint));
        assertFalse(shown(again, R.id.LLNewGameExit));

        again.onBackPressed();
        Screens.idle();
        tap(again, R.id.exit_popup_yes);
        assertEquals(SelectGameActivity.class.getName(), nextStarted(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void scoreBandsUnlockTheirAchievementsForASignedInPlayer() throws Exception {
        SplashActivity splash = Screens.open(SplashActivity.class);
        // Signs the player in before the round so achievements are recorded.
        Screens.signInToGoogle(splash, "Player");
        Main5minutesActivity game = round(splash);
        String ten = game.getString(R.string.achievement_5min_points_10);
        String twenty = game.getString(R.string.achievement_5min_points_20);
        for (int points = 0; points < 20; points++) {
            // Checked before each answer: the ten-point achievement is absent at 0 to 9 points and
            // present from 10 on.
            assertEquals(points >= 10, Screens.achievements().contains(ten));
            answer(game, true);
            if (shown(game, R.id.dialog_extra_life)) {
                // Closes any extra-life offer so every answer counts and the loop reaches 20
                // points.
                tap(game, R.id.extra_life_popup_close);
            }
        }
        assertEquals(score(game, 20), text(game, R.id.textViewYourPoint));
        assertTrue(Screens.achievements().contains(twenty));
    }

    @Test
    public void aLoggedInPlayersEndPutsTheScoreOnTheToplistAndTheResultInMyStats() throws Exception {
        // Starts the round under a newly registered account so the end of the game is uploaded for
        // it.
        Main5minutesActivity game = round(Screens.signUp("fiveround12", "secret12"));
        answer(game, true);
        for (int life = 3; life > 0; life--) {
            answer(game, false);
            if (life > 1) {
                tap(game, R.id.textViewKillGoodAnswer);
            }
        }
        assertTrue(shown(game, R.id.bg_layout_share));

        ToplistActivity toplists = Screens.open(ToplistActivity.class);
        waitFor(() -> !Screens.page(ToplistActivity.toplistWebView).isEmpty());
        // The five-minute toplist must hold this player's row with the score 1.
        assertTrue(Screens.toplist(toplists, R.id.fiveminutes).contains("<td>fiveround12</td><td>1</td>"));

        StatActivity stats = Screens.open(StatActivity.class);
        click(stats, R.id.buttonMyStat);
        // Waits until the stats page shows the five-minute category before checking its numbers.
        waitFor(() -> Screens.page(StatActivity.statWebView).contains("Category: </font>Five minutes"));
        assertTrue(Screens.page(StatActivity.statWebView)
                .contains("Correct answers: <font color='#fcfc01'>1</font> out of"));
        // Its percent sign reaches the server whole only in an encoded form value.
        assertTrue(Screens.page(StatActivity.statWebView).matches("(?s).*<font color='#00ee00'>\\(\\d+\\.\\d\\d%\\)</b>.*"));
    }
}
