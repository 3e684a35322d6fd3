/*
 * Plays the classic quiz through game selection and checks the static MainActivity.game session
 * against what the screen shows. Each test starts from the splash launch in launchTheApp, which
 * imports the questions; play() then opens a mode, and the helpers answer right, pick a wrong
 * container, or lose every life. Tests cover each mode's question set and character, scoring,
 * lives and the right-answer popup, the question clock, the three helps, the extra-life offer, the
 * end screen with sharing, new game and exit, back handling, achievements and the score uploads to
 * the toplists, champions and stats.
 */
package us.teltera.bibletrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.teltera.bibletrivia.Screens.click;
import static us.teltera.bibletrivia.Screens.image;
import static us.teltera.bibletrivia.Screens.openNext;
import static us.teltera.bibletrivia.Screens.tap;
import static us.teltera.bibletrivia.Screens.text;
import static us.teltera.bibletrivia.Screens.shown;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
import android.widget.TextView;

import app.database.Pair;

import com.facebook.FacebookActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Indexed like the game's correctIndex, 0 to 3.
     */
    private static final int[] CONTAINERS = {R.id.answer_1_container, R.id.answer_2_container,
            R.id.answer_3_container, R.id.answer_4_container};

    /**
     * Kept so the achievements test can answer the sign-in request made at this first launch.
     */
    private SplashActivity splash;

    @Before
    public void launchTheApp() throws Exception {
        splash = Screens.open(SplashActivity.class); // the first launch imports the questions
    }

    /** Opens the classic quiz as the player does: game selection's mode button, past its interstitial. */
    private static MainActivity play(int modeButton) throws Exception {
        SelectGameActivity select = Screens.open(SelectGameActivity.class);
        click(select, modeButton);
        // openNext follows the activity the selection screen started, here the quiz.
        return (MainActivity) openNext(select);
    }

    @Test
    public void eachModeLoadsItsQuestionsAndCharacter() throws Exception {
        int[] buttons = {R.id.buttonGame0, R.id.buttonGame1, R.id.buttonGame2, R.id.buttonGame3};
        // Parallel arrays indexed by mode; a null set accepts every row, and otherwise a row
        // passes if column 5 or 6 holds the set's name.
        int[] counts = {16, 16, 32, 15};
        String[] sets = {"Old Testament", "New Testament", null, "basic"};
        int[] characters = {R.drawable.moses_idle, R.drawable.shepherd_idle, R.drawable.shepherd_idle,
                R.drawable.child_idle};
        for (int mode = 0; mode < 4; mode++) {
            MainActivity activity = play(buttons[mode]);
            assertEquals(counts[mode], MainActivity.game.questionCount);
            for (ArrayList<Pair<String, String>> row : MainActivity.game.questions) {
                assertTrue(sets[mode] == null || sets[mode].equals(row.get(5).second)
                        || sets[mode].equals(row.get(6).second));
            }
            assertEquals(characters[mode], image(activity, R.id.iv_character));
            assertTrue(shown(activity, R.id.question));
        }
    }

    @Test
    public void aRightAnswerScoresAndBringsTheNextQuestion() throws Exception {
        MainActivity activity = play(R.id.buttonGame2);
        String first = text(activity, R.id.question);
        tap(activity, CONTAINERS[MainActivity.game.correctIndex]);
        assertTrue(text(activity, R.id.tv_notification).contains("+1 point"));
        assertEquals("Score: 2", text(activity, R.id.textViewYourPoint)); // the point and the time bonus begun, rounded up
        // After one answered question the index reads 2, so it is the number of the question now
        // on screen.
        assertEquals(2, MainActivity.game.questionIndex);
        assertFalse(first.equals(text(activity, R.id.question)));
    }

    private static int wrong() {
        // Picks the next container after the right one, e.g. correctIndex 1 gives CONTAINERS[2];
        // it never equals the right container.
        return CONTAINERS[(MainActivity.game.correctIndex + 1) % 4];
    }

    private static int background(MainActivity activity, int id) {
        // The resource id the view's background drawable was created from, read through
        // Robolectric's shadow.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void aWrongAnswerCostsALifeAndShowsTheRightAnswer() throws Exception {
        MainActivity activity = play(R.id.buttonGame2);
        MainActivity.GameSession game = MainActivity.game;
        String question = text(activity, R.id.question);
        String right = ((TextView) activity.findViewById(new int[] {R.id.answer_first, R.id.answer_second,
                R.id.answer_third, R.id.answer_fourth}[game.correctIndex])).getText().toString();
        tap(activity, wrong());
        assertEquals(2, game.lives);
        assertEquals(R.drawable.hearton2, image(activity, R.id.imageViewLife1));
        // After a wrong tap the right answer's container gets the good-answer background.
        assertEquals(R.drawable.round_rect_good_answer, background(activity, CONTAINERS[game.correctIndex]));
        assertTrue(shown(activity, R.id.RLGoodanswer));
        assertEquals(question, text(activity, R.id.tv_question_was));
        assertEquals(right, text(activity, R.id.tv_correct_answer_show));

        // The book icon toggles: the first tap shows the explanation and hides the right answer,
        // the second brings the question back.
        tap(activity, R.id.open_comment);
        assertEquals(game.explanationText, text(activity, R.id.tv_question_was));
        assertFalse(shown(activity, R.id.tv_correct_answer_show));
        assertEquals(R.drawable.book_opened, image(activity, R.id.open_comment));
        tap(activity, R.id.open_comment);
        assertEquals(question, text(activity, R.id.tv_question_was));
        assertEquals(R.drawable.book_closed, image(activity, R.id.open_comment));

        tap(activity, R.id.textViewKillGoodAnswer);
        assertFalse(shown(activity, R.id.RLGoodanswer));
        assertEquals(2, game.questionIndex);
        assertFalse(question.equals(text(activity, R.id.question)));

        // Two more wrong answers take the lives from 2 to 0; Next is tapped only between them,
        // since the last one ends the game.
        tap(activity, wrong());
        tap(activity, R.id.textViewKillGoodAnswer);
        tap(activity, wrong());
        assertEquals(0, game.lives);
        assertTrue(game.finished);
        assertEquals(R.drawable.heartoff, image(activity, R.id.imageViewLife1));
        assertTrue(shown(activity, R.id.bg_layout_share));
    }

    @Test
    public void theClockCountsDownAndTimeUpCostsALife() throws Exception {
        MainActivity activity = play(R.id.buttonGame2);
        MainActivity.GameSession game = MainActivity.game;
        // Seeing 60 and then 59 shows the clock starts at 60 and counts down.
        Screens.waitFor(() -> text(activity, R.id.textViewQuestionTime).equals("60"));
        Screens.waitFor(() -> text(activity, R.id.textViewQuestionTime).equals("59"));

        // Set to 11 so the coming tick reaches the ten-second warning.
        game.timeLeft = 11;
        Screens.waitFor(() -> text(activity, R.id.tv_notification).equals("Hurry up, 10 seconds left!"));
        // Set to 1 so time runs out and costs a life (3 to 2); idling lets the screen finish
        // updating before it is checked.
        game.timeLeft = 1;
        Screens.waitFor(() -> game.lives == 2);
        Screens.idle();
        assertEquals("0", text(activity, R.id.textViewQuestionTime));
        assertEquals(R.drawable.round_rect_good_answer, background(activity, CONTAINERS[game.correctIndex]));
        assertTrue(shown(activity, R.id.RLGoodanswer));
        assertEquals(game.correctAnswerBody, text(activity, R.id.tv_correct_answer_show));
        // Answers are disabled after time is up.
        assertFalse(activity.findViewById(CONTAINERS[0]).isEnabled());
    }

    @Test
    public void eachHelpWorksOncePerGame() throws Exception {
        MainActivity activity = play(R.id.buttonGame2);
        MainActivity.GameSession game = MainActivity.game;
        int before = game.timeLeft;
        tap(activity, R.id.imageViewHelp1);
        assertTrue(game.timeLeft - before > 50); // +62, less the clock's ticks meanwhile
        assertEquals(R.drawable.help1off, image(activity, R.id.imageViewHelp1));
        before = game.timeLeft;
        tap(activity, R.id.imageViewHelp1);
        // A second extra-time tap adds nothing, so timeLeft can only have been counted down.
        assertTrue(game.timeLeft <= before);

        tap(activity, R.id.imageViewHelp2);
        for (int answer = 0; answer < 4; answer++) {
            // The narrowing help keeps the right answer and its mirror 3 - correctIndex, e.g.
            // correct 1 keeps 1 and 2, correct 0 keeps 0 and 3; the two are always different.
            boolean kept = answer == game.correctIndex || answer == 3 - game.correctIndex;
            assertEquals(kept, shown(activity, CONTAINERS[answer]));
        }
        assertEquals(R.drawable.help2off, image(activity, R.id.imageViewHelp2));
        // Answering brings a new question with all four containers shown, and the used narrowing
        // help hides none of them.
        tap(activity, CONTAINERS[game.correctIndex]);
        tap(activity, R.id.imageViewHelp2);
        for (int container : CONTAINERS) {
            assertTrue(shown(activity, container));
        }

        String question = text(activity, R.id.question);
        tap(activity, R.id.imageViewHelp3);
        // The skip help moves from question 2 to 3; a second tap leaves the index at 3.
        assertEquals(3, game.questionIndex);
        assertFalse(question.equals(text(activity, R.id.question)));
        assertEquals(R.drawable.help3off, image(activity, R.id.imageViewHelp3));
        tap(activity, R.id.imageViewHelp3);
        assertEquals(3, game.questionIndex);
    }

    /** Answers the question right, closing the extra-life offer if the game draws it here. */
    private static void answerRight(MainActivity activity) throws Exception {
        tap(activity, CONTAINERS[MainActivity.game.correctIndex]);
        if (shown(activity, R.id.dialog_extra_life)) {
            tap(activity, R.id.extra_life_popup_close);
        }
    }

    @Test
    public void theExtraLifeOfferPausesTheClockAndGivesALifeForTheAd() throws Exception {
        MainActivity activity = play(R.id.buttonGame2);
        MainActivity.GameSession game = MainActivity.game;
        // Answers right until the game reaches its first extra-life question; the next right
        // answer draws the offer.
        while (game.questionIndex < game.firstExtraLifeIndex) {
            answerRight(activity);
        }
        tap(activity, CONTAINERS[game.correctIndex]);
        assertTrue(shown(activity, R.id.dialog_extra_life));
        // An unchanged timeLeft after 1.5 seconds of sleep and idling shows the clock is paused
        // while the offer is open.
        int timeLeft = game.timeLeft;
        Thread.sleep(1500);
        Screens.idle();
        assertEquals(timeLeft, game.timeLeft);
        tap(activity, R.id.extra_life_popup_yes);
        assertFalse(shown(activity, R.id.dialog_extra_life));
        // Accepting raises three lives to four and unpauses the game.
        assertEquals(4, game.lives);
        assertEquals(R.drawable.hearton4, image(activity, R.id.imageViewLife1));
        assertFalse(game.paused);

        activity = play(R.id.buttonGame2);
        game = MainActivity.game;
        while (game.questionIndex < game.firstExtraLifeIndex) {
            answerRight(activity);
        }
        // A wrong answer at the same point also draws the offer; declining it leaves the lost life
        // (2) and shows the right-answer popup.
        tap(activity, wrong());
        assertTrue(shown(activity, R.id.dialog_extra_life));
        tap(activity, R.id.extra_life_popup_close);
        assertFalse(shown(activity, R.id.dialog_extra_life));
        assertEquals(2, game.lives);
        assertTrue(shown(activity, R.id.RLGoodanswer));
        assertFalse(game.paused);
    }

    /** Loses the game: wrong answers (past any extra-life offer), each popup closed with Next. */
    private static void lose(MainActivity activity) throws Exception {
        // Next is tapped only while lives remain, since the last wrong answer ends the game and
        // shows the results.
        while (MainActivity.game.lives > 0) {
            tap(activity, wrong());
            if (shown(activity, R.id.dialog_extra_life)) {
                tap(activity, R.id.extra_life_popup_close);
            }
            if (MainActivity.game.lives > 0) {
                tap(activity, R.id.textViewKillGoodAnswer);
            }
        }
    }

    @Test
    public void theEndCountsTheScoreSharesAndStartsAgainOrExits() throws Exception {
        // Mode 3 has 15 questions (see the counts in eachModeLoadsItsQuestionsAndCharacter), so 15
        // right answers finish it.
        MainActivity activity = play(R.id.buttonGame3);
        MainActivity.GameSession game = MainActivity.game;
        for (int question = 0; question < 15; question++) {
            answerRight(activity);
        }
        assertTrue(game.finished);
        assertEquals("You have answered all the questions!", text(activity, R.id.tv_question_was));
        assertEquals("Congratulations!", text(activity, R.id.tv_correct_answer_show));
        assertTrue(shown(activity, R.id.RLGoodanswer));
        assertTrue(shown(activity, R.id.bg_layout_share));
        // The score is one point per answer plus the time bonus in hundreds, rounded up, e.g. a
        // bonus of 250 gives 15 + 349 / 100 = 18 and 200 gives 15 + 2 = 17.
        assertEquals(15 + (game.timeBonus + 99) / 100, game.score);
        assertEquals(String.valueOf(game.score), text(activity, R.id.your_final_score));

        tap(activity, R.id.share_score_popup_yes);
        assertEquals("Please install the Facebook app to share your score.", ShadowToast.getTextOfLatestToast());
        // The exit interstitial is set after the share tap and cleared when the results are
        // closed.
        assertTrue(activity.exitInterstitialAd != null);
        tap(activity, R.id.share_score_popup_close);
        assertFalse(shown(activity, R.id.bg_layout_share));
        assertTrue(activity.exitInterstitialAd == null);

        assertTrue(shown(activity, R.id.LLNewGameExit));
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Installing the Facebook package makes the later share open FacebookActivity instead of
        // the toast.
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        tap(activity, R.id.textViewNewGame);
        // New game replaces the static session; its screen is read through the session's activity
        // field.
        activity = MainActivity.game.activity;
        game = MainActivity.game;
        assertEquals(3, game.lives);
        assertEquals("Score: 0", text(activity, R.id.textViewYourPoint));
        assertEquals(R.drawable.help1, image(activity, R.id.imageViewHelp1));
        assertEquals(R.drawable.help2, image(activity, R.id.imageViewHelp2));
        assertEquals(R.drawable.help3, image(activity, R.id.imageViewHelp3));
        // The new game resets lives, score, help icons and all three help-used flags.
        assertFalse(game.extraTimeUsed || game.narrowAnswersUsed || game.hintUsed);

        lose(activity);
        tap(activity, R.id.share_score_popup_yes);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), share.getComponent().getClassName());
        // The share link ends with the final score of the new game.
        assertTrue(share.getStringExtra("link").endsWith("?m=score&point=" + game.score));
        tap(activity, R.id.share_score_popup_close);
        tap(activity, R.id.textViewExit);
        assertEquals(SelectGameActivity.class.getName(), Screens.nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeLeavingAndClosesTheResult() throws Exception {
        MainActivity activity = play(R.id.buttonGame0);
        activity.onBackPressed();
        Screens.idle();
        assertTrue(shown(activity, R.id.dialog_exit));
        // Mode 0's exit dialog shows the same character as its game, Moses.
        assertEquals(R.drawable.dialog_exit_moses, image(activity, R.id.dialog_imageview));
        tap(activity, R.id.exit_popup_close);
        assertFalse(shown(activity, R.id.dialog_exit));

        lose(activity);
        assertTrue(shown(activity, R.id.bg_layout_share));
        // Back on the results closes them and clears the exit interstitial.
        activity.onBackPressed();
        Screens.idle();
        assertFalse(shown(activity, R.id.bg_layout_share));
        assertTrue(activity.exitInterstitialAd == null);

        // A second back asks before leaving; yes returns to game selection and finishes the quiz.
        activity.onBackPressed();
        Screens.idle();
        tap(activity, R.id.exit_popup_yes);
        assertEquals(SelectGameActivity.class.getName(), Screens.nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scoreBandsUnlockAchievementsOnlyWhenSignedIn() throws Exception {
        MainActivity activity = play(R.id.buttonGame2);
        // Reaching 10 points without signing in records no achievement and does not end the game.
        while (MainActivity.game.score < 10) {
            answerRight(activity);
        }
        assertTrue(Screens.achievements().isEmpty());
        assertFalse(MainActivity.game.finished);
        assertTrue(shown(activity, R.id.question));

        // The player takes the sign-in the first launch offered (started screens are kept newest first).
        ShadowActivity splash = shadowOf(this.splash);
        ShadowActivity.IntentForResult signIn = splash.getNextStartedActivityForResult();
        // Skips other started activities until the one with request code 9001, then answers it
        // with RESULT_OK and an account extra.
        while (signIn.requestCode != 9001) {
            signIn = splash.getNextStartedActivityForResult();
        }
        splash.receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", "Player"));
        activity = play(R.id.buttonGame2);
        while (MainActivity.game.score < 10) {
            answerRight(activity);
        }
        // Signed in, the same 10 points unlock exactly one achievement, the regular ten-point one.
        assertEquals(Collections.singleton(activity.getString(R.string.achievement_regular_points_10)), Screens.achievements());
    }

    @Test
    public void theEndUploadsTheScoreToTheToplistsAndMyStats() throws Exception {
        // Registers first so the game's end is uploaded under this name.
        Screens.signUp("classic13", "secret13");
        MainActivity activity = play(R.id.buttonGame3);
        MainActivity.GameSession game = MainActivity.game;
        answerRight(activity);
        answerRight(activity);
        lose(activity);
        // The expected toplist row: name, score and elapsed seconds in consecutive cells.
        String row = "<td>classic13</td><td>" + game.score + "</td><td>" + game.elapsedSeconds + "</td>";

        ToplistActivity toplists = Screens.open(ToplistActivity.class);
        Screens.waitFor(() -> Screens.page(ToplistActivity.toplistWebView).contains("classic13"));
        assertTrue(Screens.toplist(toplists, R.id.alltype).contains(row));
        String today = Screens.toplist(toplists, R.id.today_champions);
        assertTrue(today.contains(row));

        // Game selection's champions are today's first three: this player among them when placed there.
        Matcher first = Pattern.compile("<tr><td>\\d+</td><td>([^<]*)</td><td>(\\d+)</td>").matcher(today);
        Screens.open(SelectGameActivity.class);
        for (WebView box : new WebView[] {SelectGameActivity.toplistWebView1, SelectGameActivity.toplistWebView2,
                SelectGameActivity.toplistWebView3}) {
            // Each champion box shows the next row's bold name and score, or "-" when there are
            // fewer rows, e.g. a row with name X and score 5 gives "<b>X</b><br>5".
            String champion = first.find() ? "<b>" + first.group(1) + "</b><br>" + first.group(2) : "-";
            Screens.waitFor(() -> Screens.page(box).equals(champion));
        }

        StatActivity stats = Screens.open(StatActivity.class);
        click(stats, R.id.buttonMyStat);
        // Waits for the Basic category (mode 3) before checking that two right answers out of 15
        // questions were recorded.
        Screens.waitFor(() -> Screens.page(StatActivity.statWebView).contains("<font color='#daa73b'>Category: </font>Basic"));
        assertTrue(Screens.page(StatActivity.statWebView).contains("Correct answers: <font color='#fcfc01'>2</font> out of "
                + "<font color='#fcfc01'>15</font>"));
        assertTrue(Screens.page(StatActivity.statWebView).contains("Score: <font color='#fcfc01'>" + game.score + "</font>"));
    }
}
