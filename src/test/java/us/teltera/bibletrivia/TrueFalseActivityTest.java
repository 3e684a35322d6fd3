package us.teltera.bibletrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.teltera.bibletrivia.Screens.click;
import static us.teltera.bibletrivia.Screens.image;
import static us.teltera.bibletrivia.Screens.nextStarted;
import static us.teltera.bibletrivia.Screens.page;
import static us.teltera.bibletrivia.Screens.press;
import static us.teltera.bibletrivia.Screens.rows;
import static us.teltera.bibletrivia.Screens.shown;
import static us.teltera.bibletrivia.Screens.text;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrueFalseActivityTest {

    /** Splash screen, New game, the true/false button (its interstitial stand-in closes by itself). */
    private static TrueFalseActivity openGame(SplashActivity splash) throws Exception {
        click(splash, R.id.buttonNewGame);
        Activity select = Screens.openNext(splash);
        click(select, R.id.buttonGame6);
        return (TrueFalseActivity) Screens.openNext(select);
    }

    private static TrueFalseActivity openGame() throws Exception {
        return openGame(Screens.open(SplashActivity.class));
    }

    private static int answer(boolean right) {
        return TrueFalseActivity.quizGame.correctIndex.equals("0") == right ? R.id.answer_1 : R.id.answer_2;
    }

    /** Answers right, saying No to an extra-life offer on the way. */
    private static void answerRight(TrueFalseActivity game) throws Exception {
        press(game, answer(true));
        if (shown(game, R.id.dialog_extra_life)) {
            press(game, R.id.extra_life_popup_close);
        }
    }

    private static Set<String> unlocked(Context context) {
        return context.getSharedPreferences("com.google.android.gms.games", Context.MODE_PRIVATE)
                .getStringSet("unlocked", new HashSet<>());
    }

    @Test
    public void rightAnswerScoresWrongOneCostsALifeAndShowsTheAnswerUntilNoLivesAreLeft() throws Exception {
        TrueFalseActivity game = openGame();
        TrueFalseActivity.QuizGame quiz = TrueFalseActivity.quizGame;
        assertEquals(rows("biblia_jatek_kerdesvalasz_truefalse"), quiz.questionCount);
        assertEquals(quiz.questionBody, text(game, R.id.question));
        press(game, answer(true));
        assertEquals(1, quiz.score);
        assertTrue(text(game, R.id.textViewYourPoint).endsWith(" 1"));
        assertEquals(2, quiz.questionIndex);

        String right = quiz.correctAnswer;
        String explanation = quiz.explanation;
        press(game, answer(false));
        assertEquals(R.drawable.hearton2, image(game, R.id.imageViewLife1));
        assertTrue(shown(game, R.id.RLGoodanswer));
        assertEquals(right, text(game, R.id.tv_true_or_false));
        press(game, R.id.open_comment);
        assertEquals(explanation, text(game, R.id.tv_question_was));
        press(game, R.id.textViewKillGoodAnswer);
        assertFalse(shown(game, R.id.RLGoodanswer));
        assertEquals(3, quiz.questionIndex);

        press(game, answer(false));
        press(game, R.id.textViewKillGoodAnswer);
        press(game, answer(false));
        assertEquals(R.drawable.heartoff, image(game, R.id.imageViewLife1));
        assertTrue(shown(game, R.id.bg_layout_share));
        press(game, R.id.share_score_popup_close);
        press(game, R.id.textViewNewGame);
        assertNotSame(quiz, TrueFalseActivity.quizGame);
        assertEquals(3, TrueFalseActivity.quizGame.livesLeft);
    }

    @Test
    public void timeRunningOutCostsALife() throws Exception {
        TrueFalseActivity game = openGame();
        TrueFalseActivity.QuizGame quiz = TrueFalseActivity.quizGame;
        quiz.timeLeft = 3;
        Screens.waitFor(() -> quiz.livesLeft == 2);
        Screens.idle();
        assertEquals("0", text(game, R.id.textViewQuestionTime));
        assertEquals(R.drawable.hearton2, image(game, R.id.imageViewLife1));
        assertTrue(shown(game, R.id.RLGoodanswer));
        assertEquals(quiz.correctAnswer, text(game, R.id.tv_true_or_false));
    }

    @Test
    public void jokersGiveTimeAndANewQuestionOnceEach() throws Exception {
        TrueFalseActivity game = openGame();
        TrueFalseActivity.QuizGame quiz = TrueFalseActivity.quizGame;
        press(game, R.id.imageViewHelp1);
        assertTrue(quiz.timeLeft > 100);
        assertEquals(R.drawable.help1off, image(game, R.id.imageViewHelp1));
        int time = quiz.timeLeft;
        press(game, R.id.imageViewHelp1);
        assertTrue(quiz.timeLeft <= time);

        press(game, R.id.imageViewHelp3);
        assertEquals(2, quiz.questionIndex);
        assertEquals(quiz.questionBody, text(game, R.id.question));
        assertEquals(R.drawable.help3off, image(game, R.id.imageViewHelp3));
        press(game, R.id.imageViewHelp3);
        assertEquals(2, quiz.questionIndex);
        assertEquals(3, quiz.livesLeft);
    }

    @Test
    public void extraLifeOfferClosesAndTheNextAnswerCanBeTapped() throws Exception {
        TrueFalseActivity game = openGame();
        TrueFalseActivity.QuizGame quiz = TrueFalseActivity.quizGame;
        // A wrong answer first: its "lives left" notice makes the shared fade-in fill-after, as in any game.
        press(game, answer(false));
        press(game, R.id.textViewKillGoodAnswer);

        // The offer comes at a question the game picked at random; here it is the next one.
        quiz.extraLifeQuestions.add(quiz.questionIndex);
        press(game, answer(true));
        assertTrue(shown(game, R.id.dialog_extra_life));
        press(game, R.id.extra_life_popup_yes);
        assertFalse(shown(game, R.id.dialog_extra_life));
        assertEquals(3, quiz.livesLeft);
        press(game, answer(true));
        assertEquals(1, quiz.score);

        quiz.extraLifeQuestions.add(quiz.questionIndex);
        press(game, answer(true));
        press(game, R.id.popup_bg);
        press(game, R.id.extra_life_popup_close);
        assertFalse(shown(game, R.id.popup_bg));
        assertEquals(2, quiz.score);
        press(game, answer(true));
        assertEquals(3, quiz.score);
    }

    @Test
    public void allQuestionsAnsweredShowsTheScoreWithShareAndExit() throws Exception {
        TrueFalseActivity game = openGame();
        TrueFalseActivity.QuizGame quiz = TrueFalseActivity.quizGame;
        game.onBackPressed();
        assertTrue(shown(game, R.id.dialog_exit));
        press(game, R.id.exit_popup_close);
        assertFalse(shown(game, R.id.dialog_exit));

        for (int question = 0; question < quiz.questionCount; question++) {
            answerRight(game);
        }
        assertEquals(game.getString(R.string.congratulation), text(game, R.id.tv_true_or_false));
        assertTrue(shown(game, R.id.bg_layout_share));
        assertEquals(String.valueOf(quiz.score), text(game, R.id.your_final_score));
        assertTrue(quiz.score > quiz.questionCount);
        press(game, R.id.share_score_popup_yes);
        assertEquals(game.getString(R.string.facebook_download_app), ShadowToast.getTextOfLatestToast());
        press(game, R.id.share_score_popup_close);
        assertFalse(shown(game, R.id.bg_layout_share));
        press(game, R.id.textViewExit);
        assertEquals(SelectGameActivity.class.getName(), nextStarted(game));
        assertTrue(game.isFinishing());
        assertTrue(unlocked(game).isEmpty());
    }

    @Test
    public void signedInToGoogleAScoreBandUnlocksItsAchievement() throws Exception {
        SplashActivity splash = Screens.open(SplashActivity.class);
        ShadowActivity shadow = shadowOf(splash);
        while (shadow.getNextStartedActivityForResult() != null) {
            // the sign-in offered at the first launch
        }
        click(splash, R.id.buttonAchievements);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", "Player"));
        Screens.idle();
        TrueFalseActivity game = openGame(splash);
        String points10 = game.getString(R.string.achievement_trueorfalse_points_10);
        for (int question = 0; question < 10 && !unlocked(game).contains(points10); question++) {
            answerRight(game);
        }
        assertEquals(Set.of(points10), unlocked(game));
    }

    @Test
    public void loggedInTheEndSendsTheScoreToTheToplistAndTheResultToMyStats() throws Exception {
        TrueFalseActivity game = openGame(Screens.signUp("truefalse14", "secret14"));
        TrueFalseActivity.QuizGame quiz = TrueFalseActivity.quizGame;
        answerRight(game);
        String missed = quiz.questionBody;
        press(game, answer(false));
        press(game, R.id.textViewKillGoodAnswer);
        press(game, answer(false));
        press(game, R.id.textViewKillGoodAnswer);
        press(game, answer(false));
        assertTrue(quiz.scoreSaved);

        ToplistActivity toplists = Screens.open(ToplistActivity.class);
        click(toplists, R.id.truefalse);
        Screens.waitFor(() -> page(ToplistActivity.toplistWebView)
                .contains("<td>truefalse14</td><td>" + quiz.score + "</td>"));
        StatActivity stats = Screens.open(StatActivity.class);
        click(stats, R.id.buttonMyStat);
        Screens.waitFor(() -> page(StatActivity.statWebView).contains(missed));
        assertTrue(page(StatActivity.statWebView).contains(game.getString(R.string.game_mode_true_or_false)));
    }
}
