/*
 * Robolectric tests of the true-or-false game, started from the splash with buttonGame6. The tests
 * read, and sometimes set, fields of the static TrueFalseActivity.quizGame to pick the right
 * answer, shorten the timer or plan an extra-life offer, then check score, lives, images and
 * popups. Lives start at 3 and the game ends when they run out. The last tests follow a finished
 * game to the toplist, My stats and achievements.
 */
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
import static us.teltera.bibletrivia.Screens.rows;
import static us.teltera.bibletrivia.Screens.shown;
import static us.teltera.bibletrivia.Screens.tap;
import static us.teltera.bibletrivia.Screens.text;


import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrueFalseActivityTest {

    private static TrueFalseActivity openGame(SplashActivity splash) throws Exception {
        return (TrueFalseActivity) Screens.startGame(splash, R.id.buttonGame6);
    }

    private static TrueFalseActivity openGame() throws Exception {
        return openGame(Screens.open(SplashActivity.class));
    }

    private static int answer(boolean right) {
        // correctIndex "0" marks answer_1 as right, and comparing that with right picks the
        // button; with "0" and right false the method returns answer_2.
        return TrueFalseActivity.quizGame.correctIndex.equals("0") == right ? R.id.answer_1 : R.id.answer_2;
    }

    /** Answers right, saying No to an extra-life offer on the way. */
    private static void answerRight(TrueFalseActivity game) throws Exception {
        tap(game, answer(true));
        // The extra-life offer can appear after a right answer and covers the screen, so it is
        // closed before the next tap.
        if (shown(game, R.id.dialog_extra_life)) {
            tap(game, R.id.extra_life_popup_close);
        }
    }

    @Test
    public void rightAnswerScoresWrongOneCostsALifeAndShowsTheAnswerUntilNoLivesAreLeft() throws Exception {
        TrueFalseActivity game = openGame();
        TrueFalseActivity.QuizGame quiz = TrueFalseActivity.quizGame;
        assertEquals(rows("biblia_jatek_kerdesvalasz_truefalse"), quiz.questionCount);
        assertEquals(quiz.questionBody, text(game, R.id.question));
        tap(game, answer(true));
        assertEquals(1, quiz.score);
        assertTrue(text(game, R.id.textViewYourPoint).endsWith(" 2")); // with the time bonus begun, rounded up
        // Question numbering starts at 1, so one answer moves the index to 2.
        assertEquals(2, quiz.questionIndex);

        String right = quiz.correctAnswer;
        String explanation = quiz.explanation;
        tap(game, answer(false));
        // A wrong answer turns the first heart to hearton2 and shows the right answer, with the
        // explanation behind open_comment; the question advances only when the answer panel is
        // closed.
        assertEquals(R.drawable.hearton2, image(game, R.id.imageViewLife1));
        assertTrue(shown(game, R.id.RLGoodanswer));
        assertEquals(right, text(game, R.id.tv_true_or_false));
        tap(game, R.id.open_comment);
        assertEquals(explanation, text(game, R.id.tv_question_was));
        tap(game, R.id.textViewKillGoodAnswer);
        assertFalse(shown(game, R.id.RLGoodanswer));
        assertEquals(3, quiz.questionIndex);

        tap(game, answer(false));
        tap(game, R.id.textViewKillGoodAnswer);
        // This third wrong answer ends the game and brings the share popup; New game then builds a
        // new QuizGame with 3 lives.
        tap(game, answer(false));
        assertEquals(R.drawable.heartoff, image(game, R.id.imageViewLife1));
        assertTrue(shown(game, R.id.bg_layout_share));
        tap(game, R.id.share_score_popup_close);
        tap(game, R.id.textViewNewGame);
        assertNotSame(quiz, TrueFalseActivity.quizGame);
        assertEquals(3, TrueFalseActivity.quizGame.livesLeft);
    }

    @Test
    public void timeRunningOutCostsALife() throws Exception {
        TrueFalseActivity game = openGame();
        TrueFalseActivity.QuizGame quiz = TrueFalseActivity.quizGame;
        // Setting timeLeft to 3 lets the countdown run out quickly, and idle() then lets the
        // screen show 0 and the right answer.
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
        // The time joker raises the timer above 100 and turns its icon off, and a second tap adds
        // nothing.
        tap(game, R.id.imageViewHelp1);
        assertTrue(quiz.timeLeft > 100);
        assertEquals(R.drawable.help1off, image(game, R.id.imageViewHelp1));
        int time = quiz.timeLeft;
        tap(game, R.id.imageViewHelp1);
        assertTrue(quiz.timeLeft <= time);

        // The new-question joker moves on to question 2 without costing a life, and tapping it
        // again changes neither the index nor the lives.
        tap(game, R.id.imageViewHelp3);
        assertEquals(2, quiz.questionIndex);
        assertEquals(quiz.questionBody, text(game, R.id.question));
        assertEquals(R.drawable.help3off, image(game, R.id.imageViewHelp3));
        tap(game, R.id.imageViewHelp3);
        assertEquals(2, quiz.questionIndex);
        assertEquals(3, quiz.livesLeft);
    }

    @Test
    public void extraLifeOfferClosesAndTheNextAnswerCanBeTapped() throws Exception {
        TrueFalseActivity game = openGame();
        TrueFalseActivity.QuizGame quiz = TrueFalseActivity.quizGame;
        // A wrong answer first: its "lives left" notice makes the shared fade-in fill-after, as in any game.
        tap(game, answer(false));
        tap(game, R.id.textViewKillGoodAnswer);

        // The offer comes at a question the game picked at random; here it is the next one.
        quiz.extraLifeQuestions.add(quiz.questionIndex);
        // The offer is planned for the question now shown, so answering it brings the dialog;
        // saying yes gives back the life lost earlier, leaving 3.
        tap(game, answer(true));
        assertTrue(shown(game, R.id.dialog_extra_life));
        tap(game, R.id.extra_life_popup_yes);
        assertFalse(shown(game, R.id.dialog_extra_life));
        assertEquals(3, quiz.livesLeft);
        tap(game, answer(true));
        assertEquals(1, quiz.score);

        quiz.extraLifeQuestions.add(quiz.questionIndex);
        tap(game, answer(true));
        // The dialog's backdrop is tapped first and the close button second; after both, the
        // backdrop is gone and the next answer still scores.
        tap(game, R.id.popup_bg);
        tap(game, R.id.extra_life_popup_close);
        assertFalse(shown(game, R.id.popup_bg));
        assertEquals(2, quiz.score);
        tap(game, answer(true));
        assertEquals(3, quiz.score);
    }

    @Test
    public void allQuestionsAnsweredShowsTheScoreWithShareAndExit() throws Exception {
        TrueFalseActivity game = openGame();
        TrueFalseActivity.QuizGame quiz = TrueFalseActivity.quizGame;
        game.onBackPressed();
        assertTrue(shown(game, R.id.dialog_exit));
        tap(game, R.id.exit_popup_close);
        assertFalse(shown(game, R.id.dialog_exit));

        // Every question is answered right, with any extra-life offer closed, so the game ends
        // with the congratulation text rather than with lost lives.
        for (int question = 0; question < quiz.questionCount; question++) {
            answerRight(game);
        }
        assertEquals(game.getString(R.string.congratulation), text(game, R.id.tv_true_or_false));
        assertTrue(shown(game, R.id.bg_layout_share));
        assertEquals(String.valueOf(quiz.score), text(game, R.id.your_final_score));
        // The time bonus makes the final score larger than the number of questions.
        assertTrue(quiz.score > quiz.questionCount);
        tap(game, R.id.share_score_popup_yes);
        assertEquals(game.getString(R.string.facebook_download_app), ShadowToast.getTextOfLatestToast());
        tap(game, R.id.share_score_popup_close);
        assertFalse(shown(game, R.id.bg_layout_share));
        tap(game, R.id.textViewExit);
        assertEquals(SelectGameActivity.class.getName(), nextStarted(game));
        assertTrue(game.isFinishing());
        // Without a Google sign-in, the game unlocks no achievements.
        assertTrue(Screens.achievements().isEmpty());
    }

    @Test
    public void signedInToGoogleAScoreBandUnlocksItsAchievement() throws Exception {
        SplashActivity splash = Screens.open(SplashActivity.class);
        Screens.signInToGoogle(splash, "Player");
        TrueFalseActivity game = openGame(splash);
        String points10 = game.getString(R.string.achievement_trueorfalse_points_10);
        // The loop stops once the ten-point achievement is unlocked, after at most ten answers,
        // and the set must then hold that one achievement alone.
        for (int question = 0; question < 10 && !Screens.achievements().contains(points10); question++) {
            answerRight(game);
        }
        assertEquals(Set.of(points10), Screens.achievements());
    }

    @Test
    public void loggedInTheEndSendsTheScoreToTheToplistAndTheResultToMyStats() throws Exception {
        TrueFalseActivity game = openGame(Screens.signUp("truefalse14", "secret14"));
        TrueFalseActivity.QuizGame quiz = TrueFalseActivity.quizGame;
        // One right answer gives a score, then three wrong answers end the game; missed is read
        // before the first wrong answer so it can be found in My stats.
        answerRight(game);
        String missed = quiz.questionBody;
        tap(game, answer(false));
        tap(game, R.id.textViewKillGoodAnswer);
        tap(game, answer(false));
        tap(game, R.id.textViewKillGoodAnswer);
        tap(game, answer(false));
        // When the game ends the logged-in score is saved, and the toplist's true-or-false tab and
        // My stats then show the player's score, the missed question and the mode name.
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
