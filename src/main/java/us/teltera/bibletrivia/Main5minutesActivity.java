/*
 * Runs a timed quiz round. onCreate binds the layout's views, loads the animations, creates a
 * QuizGame that it keeps in the static currentGame, and asks it for the first question. QuizGame
 * holds all round state. nextQuestion decodes one question row, reveals it after a delay and
 * starts a per-second countdown on a shared timeLeft that begins at 300. Answer taps pass through
 * offerExtraLife to checkAnswer, which scores the answer, takes a life or ends the game. Two
 * java.util.Timer objects tick off the UI thread and hop back with runOnUiThread; both skip their
 * work while gamePaused is set by onPause or by the extra-life dialog. endGame stops the timers,
 * shows the result and share popups and, for a logged-in user with network, posts the score and an
 * HTML stats summary.
 */
package us.teltera.bibletrivia;

import android.accounts.Account;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.database.Pair;
import app.request.RequestTask;
import app.ui.Main5minutesNarrowAnswersClickListener;
import app.ui.AppPreferences;
import app.ui.Main5minExtraLifeAllFloorAdListener;
import app.ui.Main5AnswerButtonsResetRunnable;
import app.ui.Main5MinutesShepherdGrinRunnable;
import app.ui.Main5minutesExitCloseClickListener;
import app.ui.Main5MinutesIdleRunnable;
import app.ui.Main5ContinueClickListener;
import app.ui.Main5ShepherdIdleRunnable;
import app.ui.Main5minHighFloorAdLoader;
import app.ui.Main5minFallbackAdLoader;
import app.ui.Main5minExtraLifeAdLoadCallback;
import app.ui.Main5minutesBackClickListener;
import app.ui.Main5minutesCongratsRunnable;
import app.ui.Main5minutesIntroRunnable;
import app.ui.Main5minutesNextClickListener;
import app.ui.Main5minutesPopupBackgroundClick;
import app.ui.Main5minutesSheepRunnable;
import app.ui.Main5minutesSignInListener;
import app.ui.Main5minutesCommentBackgroundClickListener;
import app.ui.AnimatedHtmlRunnable;
import app.ui.ColoredTextRunnable;
import app.ui.CorrectAnswerUpdater;
import app.ui.Main5minutesFacebookShareClickListener;
import app.ui.NextQuestionClickListener;
import app.ui.ResultScreenRunnable;
import app.ui.ScoreAnimatorListener;
import app.ui.ShepherdIdleUiRunnable;
import app.ui.ShepherdSadRunnable;
import app.ui.SheepSadGameOverRunnable;
import app.ui.SocialActivity;
import app.ui.TimerDisplayRunnable;
import app.util.AppUtils;

import c.b.p0.n.i;
import c.c.b.b.a.f_2;
import c.c.b.b.j.a.pu2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity hosting one quiz round; the game logic lives in the inner QuizGame, which reads and
 * writes this activity's view and animation fields directly, so those must be bound before a
 * QuizGame is built.
 */
public class Main5minutesActivity extends SocialActivity {

    /**
     * Static handle to the running game, so lifecycle callbacks can pause it and onDestroy can
     * stop its timers; it is set in onCreate and cleared to null in onDestroy.
     */
    public static QuizGame currentGame;

    /**
     * Filled by createAchievementsClient and set back to null in onResume when the saved sign-in
     * flag is false; showAchievement does nothing beyond its popup setup while this is null.
     */
    public c.c.b.b.i.a_2 achievementsClient;
    /**
     * Built once at the end of onCreate from the adjusted sign-in options; onResume uses it when
     * the saved Google sign-in flag is true.
     */
    public c.c.b.b.c.a.d.a_2 signInClient;

    public Context context;
    /**
     * Created with the no-argument constructor while the activity is constructed on the main
     * thread, so every postDelayed on it runs later on that same thread.
     */
    public Handler handler = new Handler();
    /**
     * Index of the tapped answer as a string, "0" to "3", written by the answer click listeners
     * and compared as text with correctAnswer in checkAnswer.
     */
    public String selectedAnswer;
    public SharedPreferences prefs;

    /**
     * Null checks on these decide whether c is called: exitInterstitialAd when the share popup is
     * closed with back, extraLifeInterstitialAd when the extra-life offer is accepted.
     */
    public c.c.b.b.a.e0.a_2 exitInterstitialAd, extraLifeInterstitialAd;

    public Animation popupFadeOutAnim, answersFadeOutAnim, popupScaleUpAnim, fadeInAnim, shakingExitDialogAnim, alphaInAnim;
    public Animation flashingAnim, shakingBookAnim, bottomToTopAnim, topOutAlphaOutAnim, topToBottomAnim;
    public Animation scaleInAnim, bgLeftInAnim, bgRightInAnim, pulseAnim, pulse2LifeAnim, pulse1LifeAnim;

    public LinearLayout notificationLayout, exitDialogLayout, buttonHeaderLayout, newGameExitLayout, shareLayout, extraLifeLayout, popupBgLayout, commentPopupLayout;
    public LinearLayout goodAnswerLayout, answer1Container, answer2Container, answer3Container, answer4Container, sheepBonusLayout;
    public ImageView lifeImage, killGoodAnswerImage, help1Image, help2Image, help3Image, openCommentImage;
    public ImageView characterImage, sheepBonusImage, sharePopupYesImage, sharePopupCloseImage, extraLifeYesImage, extraLifeCloseImage;
    public TextView questionTextView, answerFirstView, answerSecondView, answerThirdView, answerFourthView, correctAnswerTextView;
    public TextView scoreTextView, questionTimeTextView, infoTextView, notificationTextView, exitTextView, newGameTextView, finalScoreTextView, questionWasTextView;

    /**
     * Static so callback objects that only hold the activity can store a new achievements client
     * on it from a signed-in account.
     */
    public static void createAchievementsClient(Main5minutesActivity thisActivity, GoogleSignInAccount account) {
        thisActivity.achievementsClient = c.c.b.b.i.d_2.a(thisActivity, account);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order below matters: views and animations are bound first because the QuizGame
        // constructor uses help1Image, lifeImage and pulseAnim, and nextQuestion uses the answer
        // containers and text views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = Main5minutesActivity.this;
        prefs = AppPreferences.getInstance().getPreferences(this);

        buttonHeaderLayout = findViewById(R.id.buttonHeader);
        exitDialogLayout = findViewById(R.id.dialog_exit);
        lifeImage = (ImageView) findViewById(R.id.imageViewLife1);
        help1Image = (ImageView) findViewById(R.id.imageViewHelp1);
        help2Image = (ImageView) findViewById(R.id.imageViewHelp2);
        help3Image = (ImageView) findViewById(R.id.imageViewHelp3);
        questionTimeTextView = (TextView) findViewById(R.id.textViewQuestionTime);
        infoTextView = (TextView) findViewById(R.id.textViewInfos);
        scoreTextView = (TextView) findViewById(R.id.textViewYourPoint);
        questionTextView = (TextView) findViewById(R.id.question);

        answerFirstView = (TextView) findViewById(R.id.answer_first);
        answerSecondView = (TextView) findViewById(R.id.answer_second);
        answerThirdView = (TextView) findViewById(R.id.answer_third);
        answerFourthView = (TextView) findViewById(R.id.answer_fourth);

        answer1Container = (LinearLayout) findViewById(R.id.answer_1_container);
        answer2Container = (LinearLayout) findViewById(R.id.answer_2_container);
        answer3Container = (LinearLayout) findViewById(R.id.answer_3_container);
        answer4Container = (LinearLayout) findViewById(R.id.answer_4_container);

        questionWasTextView = (TextView) findViewById(R.id.tv_question_was);
        correctAnswerTextView = (TextView) findViewById(R.id.tv_correct_answer_show);

        notificationLayout = (LinearLayout) findViewById(R.id.textViewNotification);
        notificationTextView = (TextView) findViewById(R.id.tv_notification);
        newGameTextView = (TextView) findViewById(R.id.textViewNewGame);
        exitTextView = (TextView) findViewById(R.id.textViewExit);
        killGoodAnswerImage = (ImageView) findViewById(R.id.textViewKillGoodAnswer);
        openCommentImage = (ImageView) findViewById(R.id.open_comment);
        goodAnswerLayout = (LinearLayout) findViewById(R.id.RLGoodanswer);
        shareLayout = findViewById(R.id.bg_layout_share);
        extraLifeLayout = findViewById(R.id.dialog_extra_life);
        popupBgLayout = findViewById(R.id.popup_bg);
        commentPopupLayout = findViewById(R.id.popup_comment_bg);

        sharePopupYesImage = findViewById(R.id.share_score_popup_yes);
        sharePopupCloseImage = findViewById(R.id.share_score_popup_close);
        finalScoreTextView = findViewById(R.id.your_final_score);
        extraLifeCloseImage = findViewById(R.id.extra_life_popup_close);
        extraLifeYesImage = findViewById(R.id.extra_life_popup_yes);

        characterImage = findViewById(R.id.iv_character);

        //Exit Restart Dialog
        newGameExitLayout = (LinearLayout) findViewById(R.id.LLNewGameExit);

        //Sheep bonus
        sheepBonusLayout = (LinearLayout) findViewById(R.id.LL_sheep_bonus_game_over);
        // The sheep bonus panel starts hidden; nextQuestion shows it for a three-point question
        // and endGame shows it when no lives are left.
        sheepBonusLayout.setVisibility(View.INVISIBLE);
        sheepBonusImage = (ImageView) findViewById(R.id.iv_sheep_bonus_game_over);

        //Animations
        popupFadeOutAnim = AnimationUtils.loadAnimation(
                Main5minutesActivity.this, R.anim.popup_fade_out);
        answersFadeOutAnim = AnimationUtils.loadAnimation(
                Main5minutesActivity.this, R.anim.answers_fade_out);

        popupScaleUpAnim = AnimationUtils.loadAnimation(
                Main5minutesActivity.this, R.anim.popup_scale_up);
        fadeInAnim = AnimationUtils.loadAnimation(
                Main5minutesActivity.this, R.anim.fade_in);
        shakingExitDialogAnim = AnimationUtils.loadAnimation(
                Main5minutesActivity.this, R.anim.shaking_exit_dialog);
        alphaInAnim = AnimationUtils.loadAnimation(Main5minutesActivity.this, R.anim.animalpha_in);
        flashingAnim = AnimationUtils.loadAnimation(Main5minutesActivity.this, R.anim.flashing);
        shakingBookAnim = AnimationUtils.loadAnimation(Main5minutesActivity.this, R.anim.shaking_book);
        bottomToTopAnim = AnimationUtils.loadAnimation(Main5minutesActivity.this, R.anim.bottom_to_top);
        topOutAlphaOutAnim = AnimationUtils.loadAnimation(Main5minutesActivity.this, R.anim.top_out30_alphaout);
        topToBottomAnim = AnimationUtils.loadAnimation(Main5minutesActivity.this, R.anim.top_to_bottom3);
        scaleInAnim = AnimationUtils.loadAnimation(Main5minutesActivity.this, R.anim.scale_in);

        bgLeftInAnim = AnimationUtils.loadAnimation(Main5minutesActivity.this, R.anim.bg_left_in);
        bgRightInAnim = AnimationUtils.loadAnimation(Main5minutesActivity.this, R.anim.bg_right_in);
        pulseAnim = AnimationUtils.loadAnimation(Main5minutesActivity.this, R.anim.pulse);
        pulse2LifeAnim = AnimationUtils.loadAnimation(Main5minutesActivity.this, R.anim.pulse_2life);
        pulse1LifeAnim = AnimationUtils.loadAnimation(Main5minutesActivity.this, R.anim.pulse_1life);

        // Puts the shepherd character into its idle state on the UI thread before the intro runs.
        runOnUiThread(new Main5ShepherdIdleRunnable(this));

        // Intercept popup background touches...
        popupBgLayout.setOnClickListener(new Main5minutesPopupBackgroundClick(this));
        commentPopupLayout.setOnClickListener(new Main5minutesCommentBackgroundClickListener(this));

        // Header, info text and all four answer containers start hidden so the intro runnable can
        // bring them in.
        buttonHeaderLayout.setVisibility(View.INVISIBLE);

        infoTextView.setVisibility(View.INVISIBLE);
        answer1Container.setVisibility(View.INVISIBLE);
        answer2Container.setVisibility(View.INVISIBLE);
        answer3Container.setVisibility(View.INVISIBLE);
        answer4Container.setVisibility(View.INVISIBLE);

        //Text animation START
        runOnUiThread(new Main5minutesIntroRunnable(this));
        //Text animation END

        final QuizGame current_game = new QuizGame();

        // Publishing the game here lets onPause, onResume and onDestroy reach it even though it is
        // a local in this method.
        currentGame = current_game;

        // The two help images get their click handlers before the first question, while
        // setAnswersEnabled disables them until each question is revealed.
        help3Image.setOnClickListener(new NextQuestionClickListener(this));

        help2Image.setOnClickListener(new Main5minutesNarrowAnswersClickListener(this));

        // URLDecoder.decode with a charset name declares UnsupportedEncodingException, so the
        // first question request must catch it; on failure only a stack trace is printed and no
        // question appears.
        try {
            current_game.nextQuestion();
        } catch (UnsupportedEncodingException exception) {
            exception.printStackTrace();
        }

        // The listener gets the game object itself rather than the activity, since it drives that
        // QuizGame.
        killGoodAnswerImage.setOnClickListener(new Main5minutesNextClickListener(current_game));

        // Keeps the display awake while a timed round is running.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //AdMob INIT START
        f_2 adRequest = new f_2(new f_2.a_2());
        // Two requests are issued at start, each with a fresh f_2 built from f_2.a_2, one for the
        // admob_ads_high_floor id and one for the extra-life high-floor id, each with its own
        // callback object.
        c.c.b.b.a.e0.a_2.a(Main5minutesActivity.this, getResources().getString(R.string.admob_ads_high_floor), adRequest, new Main5minHighFloorAdLoader(Main5minutesActivity.this));

        adRequest = new f_2(new f_2.a_2());
        String adId = getResources().getString(R.string.admob_ads_extra_life_high_floor);

        c.c.b.b.a.e0.a_2.a(this, adId, adRequest, new Main5minExtraLifeAdLoadCallback(Main5minutesActivity.this));

        // GoogleSignIn INIT
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.o;
        // The sign-in block copies each field of the default options into locals, adjusts the
        // scope set, and builds a new GoogleSignInOptions from the result.
        new HashSet<>();
        new HashMap<>();
        i.m(defaultOptions);
        // A new HashSet is made so removing or adding scopes below does not change the set held by
        // the default options.
        Set scopes = new HashSet<>(defaultOptions.e);
        boolean serverAuthCodeRequested = defaultOptions.h;
        boolean forceCodeForRefreshToken = defaultOptions.i_3;
        boolean idTokenRequested = defaultOptions.g;
        String serverClientId = defaultOptions.j;
        Account account = defaultOptions.f;
        String hostedDomain = defaultOptions.k;
        Map extensionMap = GoogleSignInOptions.D(defaultOptions.l);
        String logSessionId = defaultOptions.m;
        // Only one of these two scopes is kept.
        if (scopes.contains(GoogleSignInOptions.s) && scopes.contains(GoogleSignInOptions.r)) {
            scopes.remove(GoogleSignInOptions.r);
        }
        // When an id token is requested and either no account is set or some scope is present,
        // scope q is added to the set.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.q);
        }
        // The scope set is turned into a list for the constructor; the leading 3 is passed as
        // given.
        signInClient = i.I(this, new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensionMap, logSessionId));
        // GoogleSignIn INIT END
    }

    /**
     * All state of one round plus the game flow; as an inner class it calls runOnUiThread,
     * getResources and the activity's view fields without qualification.
     */
    public class QuizGame {
        public boolean helpUsed;
        public boolean narrowHelpUsed;
        public boolean answersNarrowed;
        public boolean answerIncorrect;
        public int questionPoints;
        public Timer questionTimer;
        public String questionHtml;
        public String answerHtml;
        public String explanationHtml;
        /**
         * Integer form of correctAnswer, parsed in nextQuestion; correctAnswer stays a string
         * because the answer listeners and switch statements compare text.
         */
        public int correctIndex;
        public String correctAnswer;
        /**
         * Set by endGame once the round is over; the timer callbacks check gamePaused, not this
         * flag.
         */
        public boolean paused;
        /**
         * Checked at the start of both timer callbacks, so while it is true neither secondsPassed
         * nor timeLeft changes; set by onPause and offerExtraLife, cleared by onResume and the
         * extra-life dialog buttons.
         */
        public boolean gamePaused;
        /**
         * Incremented at the end of nextQuestion, so while a question is on screen it holds that
         * question's 1-based number; offerExtraLife and showExplanation rely on this.
         */
        public int questionIndex = 0;
        /**
         * Starts at 3; addLifeBonus can raise it to 4, which updateLivesUi shows as an extra life.
         */
        public int lives = 3;
        public int score = 0;
        public int secondsPassed = 0;
        /**
         * One budget for the whole round, not per question: the question timer drops it by one
         * each second and it is never reset between questions, so 300 ticks give five minutes
         * unless addLifeBonus adds 10.
         */
        public int timeLeft = 300;
        /**
         * Built in endGame's upload step only, so it stays empty when the user is not logged in or
         * offline.
         */
        public String resultHtml = "";
        public int correctCount = 0;
        /**
         * Grows by two lines for each missed or timed-out question in showExplanation, starting
         * from the localized header, and is copied into resultHtml at the end.
         */
        public String wrongAnswersHtml = getResources().getString(R.string.incorrect_answers) + "<br>";
        public final Random random = new Random();
        /**
         * Each inner list is one question row of name/value pairs; nextQuestion reads the values
         * at positions 1 to 4.
         */
        public ArrayList<ArrayList<Pair<String, String>>> questions;
        public int questionCount;
        /**
         * The 1-based question number at which the extra-life offer appears; offerExtraLife sets
         * it to 0 once used, which questionIndex cannot equal while a question is shown.
         */
        public int jokerIndex;
        /**
         * Counts elapsed seconds independently of the per-question timer, so it keeps running
         * across questions until endGame or cancelTimers stops it.
         */
        public Timer clockTimer;
        /**
         * Both fields hold the same enclosing activity instance.
         */
        public final Main5minutesActivity activity = Main5minutesActivity.this;
        public final Main5minutesActivity owner = Main5minutesActivity.this;

        /**
         * Runs on the UI thread inside onCreate, so it may touch views directly; it loads the
         * questions, picks the extra-life question and starts the elapsed-time clock.
         */
        public QuizGame() {
            cancelTimers();
            help1Image.setImageResource(R.drawable.help1off);
            // questionCount is taken from the list size, so nextQuestion ends the game once
            // questionIndex reaches it; an empty list ends the game on the first nextQuestion
            // call.
            questions = pu2.getRandomQuestions(null);
            questionCount = questions.size();
            // Passes 20 and 5 to AppUtils.randomInt and keeps the result as the joker question
            // number.
            jokerIndex = AppUtils.randomInt(20, 5);
            lifeImage.startAnimation(pulseAnim);

            clockTimer = new Timer();
            // The first tick fires after 1000 ms and then every 1000 ms on the Timer's own
            // background thread.
            clockTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Timer callbacks run off the main thread, so the counter and the
                    // CorrectAnswerUpdater are handed to the UI thread, where gamePaused is also
                    // read.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If the game is paused, don't count time or run anything else.
                            if (gamePaused) return;
                            secondsPassed++;
                            runOnUiThread(new CorrectAnswerUpdater(QuizGame.this));
                        }
                    });
                }
            }, 1000, 1000);
        }

        /**
         * Static helper taking the game explicitly; it posts the coloured text 10 ms later through
         * the activity handler instead of setting it at once.
         */
        public static void showLifeNotification(QuizGame game, String txt, int color) {
            game.getActivity().handler.postDelayed(new ColoredTextRunnable(game,
                    color,
                    (txt)), 10);
        }

        /**
         * A bonus life also buys 10 more seconds, and updateLivesUi then shows the new life count,
         * for example 3 to 4 with the extra-life message.
         */
        public static void addLifeBonus(QuizGame game) {
            game.timeLeft += 10;
            game.lives++;
            game.updateLivesUi();
        }

        /**
         * Called only through offerExtraLife or the extra-life dialog buttons; it stops the
         * current countdown before scoring, so time does not keep dropping while the result is
         * shown.
         */
        public void checkAnswer() {
            // A null questionTimer means no question countdown is active, so a late tap does
            // nothing.
            if (questionTimer == null) return;
            // Stops timer because question has been answered.
            questionTimer.cancel();

            // Plain string comparison: tapping the third answer sets "2", which matches when the
            // question row stored "2".
            if (correctAnswer.equals(selectedAnswer)) {
                pu2.playGood();

                answerIncorrect = false;

                runOnUiThread(new Main5MinutesShepherdGrinRunnable(Main5minutesActivity.this));
                handler.postDelayed(new Main5MinutesIdleRunnable(Main5minutesActivity.this), 2000);

                String[] congrats = getResources().getStringArray(R.array.success_notifications);
                final String message = congrats[random.nextInt(congrats.length)];
                AnimatedHtmlRunnable animatedHtmlRunnable;
                // Singular or plural point wording: a normal question shows "+1" with
                // point_singular, a three-point question shows "+3" with point_plural.
                if (questionPoints == 1) {
                    String finalString = message + "<font color='#fcfc01'>" + " +" + questionPoints + " " + getResources().getString(R.string.point_singular) + ". " + "</font>";
                    animatedHtmlRunnable = new AnimatedHtmlRunnable(this, finalString);
                } else {
                    String finalString = message + "<font color='#fcfc01'>" + " +" + questionPoints + " " + getResources().getString(R.string.point_plural) + ". " + "</font>";
                    animatedHtmlRunnable = new AnimatedHtmlRunnable(this, finalString);
                }
                runOnUiThread(animatedHtmlRunnable);
                // Score and correct count change before nextQuestion, so the score line it redraws
                // already includes these points.
                score += questionPoints;
                updateScoreUi();
                correctCount++;
                try {
                    nextQuestion();
                } catch (UnsupportedEncodingException exception) {
                    exception.printStackTrace();
                }
            } else {
                // The wrong path stops here for the current question: it highlights the right
                // answer, shows the explanation and takes a life, but does not call nextQuestion
                // itself.
                pu2.playBad();

                runOnUiThread(new ShepherdSadRunnable(Main5minutesActivity.this));
                handler.postDelayed(new ShepherdIdleUiRunnable(Main5minutesActivity.this), 2000);

                answerIncorrect = true;
                // Answers and both help images are disabled so no second tap can be scored on the
                // same question.
                setAnswersEnabled(false);

                // Maps the stored index string to its container; a value outside "0" to "3"
                // highlights nothing.
                switch (correctAnswer) {
                    case ("0"):
                        answer1Container.startAnimation(flashingAnim);
                        answer1Container.setBackgroundResource(R.drawable.round_rect_good_answer);
                        break;
                    case ("1"):
                        answer2Container.startAnimation(flashingAnim);
                        answer2Container.setBackgroundResource(R.drawable.round_rect_good_answer);
                        break;
                    case ("2"):
                        answer3Container.startAnimation(flashingAnim);
                        answer3Container.setBackgroundResource(R.drawable.round_rect_good_answer);
                        break;
                    case ("3"):
                        answer4Container.startAnimation(flashingAnim);
                        answer4Container.setBackgroundResource(R.drawable.round_rect_good_answer);
                        break;
                }

                // showExplanation runs before lives is lowered, so a last-life mistake is still
                // recorded in wrongAnswersHtml for the final summary.
                showExplanation();
                lives--;
                updateLivesUi();
                updateScoreUi();

                // Game over condition present here.
                if (lives == 0) {
                    endGame();
                }
            }
        }

        /**
         * Sets up one question: resets the answer backgrounds, decodes the next row, hides the old
         * texts, reveals the new ones after 1000 ms, restarts the countdown, rebinds the four
         * answer listeners and works out the question's points.
         */
        public void nextQuestion() throws UnsupportedEncodingException {
            // Game over as questions overflow.
            if (questionIndex >= questionCount) {
                // Running out of questions counts as finishing the round: endGame is called with
                // lives above 0, so it takes the victory branch.
                handler.postDelayed(new Main5minutesCongratsRunnable(this), 10);
                endGame();
                if (questionTimer != null) {
                    questionTimer.cancel();
                }
                if (clockTimer != null) {
                    clockTimer.cancel();
                }
                return;
            }
            // After the narrowing help, the reset runnable restores the buttons, immediately when
            // the last answer was wrong and after 1000 ms when it was right; otherwise the four
            // backgrounds are reset at once.
            if (answersNarrowed) {
                int wait = answerIncorrect ? 0 : 1000;
                handler.postDelayed(new Main5AnswerButtonsResetRunnable(this), wait);
                answersNarrowed = false;
            } else {
                answer1Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
                answer2Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
                answer3Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
                answer4Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
            }

            updateScoreUi();

            // Any previous countdown is stopped and dropped before a new one starts, so only one
            // question timer ever decrements timeLeft.
            if (questionTimer != null) {
                questionTimer.cancel();
                questionTimer.purge();
                questionTimer = null;
            }
            // Row layout used here: value 1 is the question, 2 the tab-separated answers, 3 the
            // correct index as text and 4 the explanation; the three text values are URL-decoded
            // as UTF-8.
            ArrayList<Pair<String, String>> currentQuestion = questions.get(questionIndex);
            String question = URLDecoder.decode(currentQuestion.get(1).second, "utf-8");
            String answersString = URLDecoder.decode(currentQuestion.get(2).second, "utf-8");
            correctAnswer = currentQuestion.get(3).second;
            String explanation = URLDecoder.decode(currentQuestion.get(4).second, "utf-8");

            // Splitting on tab gives the answer texts; QuestionRevealTask reads indexes 0 to 3, so
            // a row needs at least four parts.
            String[] answerTexts = answersString.split("\t");
            questionHtml = question;
            correctIndex = Integer.parseInt(correctAnswer);
            // For example answers "A\tB\tC\tD" with correct value "2" give correctIndex 2 and
            // answerHtml "C", which showExplanation shows later.
            answerHtml = answerTexts[Integer.parseInt(correctAnswer)];
            explanationHtml = explanation;

            questionTextView.setVisibility(View.INVISIBLE);
            answerFirstView.setVisibility(View.INVISIBLE);
            answerSecondView.setVisibility(View.INVISIBLE);
            answerThirdView.setVisibility(View.INVISIBLE);
            answerFourthView.setVisibility(View.INVISIBLE);

            // Answers stay disabled until QuestionRevealTask runs 1000 ms later, so the hidden old
            // texts cannot be tapped in between.
            setAnswersEnabled(false);
            handler.postDelayed(new QuestionRevealTask(this, question, answerTexts), 1000);

            // Count-down timer for the game.
            questionTimer = new Timer();
            // First tick after 1000 ms, then once a second, always through runOnUiThread so
            // timeLeft and the views change on the main thread.
            questionTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Main5minutesActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            // If the game is paused, don't decrement time or run anything else.
                            if (gamePaused) return;

                            timeLeft--;

                            runOnUiThread(new TimerDisplayRunnable(QuizGame.this));

                            // The branches form one else-if chain, so each message fires only on
                            // its exact tick: orange at 150 seconds left, brown at 60, a ticking
                            // sound at 5.
                            String reverseText = "";
                            if (timeLeft == 150) {
                                reverseText = getString(R.string.time_left_2_30);
                                handler.postDelayed(new ColoredTextRunnable(QuizGame.this, getResources().getColor(R.color.orange), reverseText), 10);
                            } else if (timeLeft == 60) {
                                reverseText = getString(R.string.time_left_1_00);
                                handler.postDelayed(new ColoredTextRunnable(QuizGame.this, getResources().getColor(R.color.brown2), reverseText), 10);
                            } else if (timeLeft == 5) {
                                pu2.playTicking();
                            } else if (timeLeft <= 0) {
                                // Time is up: the correct answer is highlighted and explained, the
                                // shepherd turns sad, and the game ends by forcing lives to 0.
                                pu2.playBad();
                                setAnswersEnabled(false);

                                // Converts the stored text index to a number first; an unexpected
                                // value stays -1 and no container is highlighted.
                                int correctAnswerIndex = -1;
                                switch (correctAnswer) {
                                    case ("0"):
                                        correctAnswerIndex = 0;
                                        break;
                                    case ("1"):
                                        correctAnswerIndex = 1;
                                        break;
                                    case ("2"):
                                        correctAnswerIndex = 2;
                                        break;
                                    case ("3"):
                                        correctAnswerIndex = 3;
                                        break;
                                }
                                switch (correctAnswerIndex) {
                                    case 0:
                                        answer1Container.startAnimation(flashingAnim);
                                        answer1Container.setBackgroundResource(R.drawable.round_rect_good_answer);
                                        break;
                                    case 1:
                                        answer2Container.startAnimation(flashingAnim);
                                        answer2Container.setBackgroundResource(R.drawable.round_rect_good_answer);
                                        break;
                                    case 2:
                                        answer3Container.startAnimation(flashingAnim);
                                        answer3Container.setBackgroundResource(R.drawable.round_rect_good_answer);
                                        break;
                                    case 3:
                                        answer4Container.startAnimation(flashingAnim);
                                        answer4Container.setBackgroundResource(R.drawable.round_rect_good_answer);
                                        break;
                                }
                                showExplanation();

                                runOnUiThread(new ShepherdSadRunnable(Main5minutesActivity.this));
                                handler.postDelayed(new ShepherdIdleUiRunnable(Main5minutesActivity.this), 2000);

                                answerIncorrect = true;
                                // lives is set to 0 before endGame so it takes the game-over
                                // branch, and updateLivesUi then shows the empty heart.
                                lives = 0;
                                endGame();
                                updateLivesUi();
                            }
                        }
                    });
                }
            }, 1000, 1000);

            // Listeners are rebound for every question; each one only records its index string and
            // goes through offerExtraLife, which decides whether to check at once or show the
            // extra-life dialog first.
            answer1Container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pu2.playClick();

                    selectedAnswer = "0";
                    offerExtraLife();
                }
            });
            answer2Container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pu2.playClick();

                    selectedAnswer = "1";
                    offerExtraLife();
                }
            });
            answer3Container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pu2.playClick();

                    selectedAnswer = "2";
                    offerExtraLife();
                }
            });
            answer4Container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pu2.playClick();

                    selectedAnswer = "3";
                    offerExtraLife();
                }
            });

            // Every 30th question is worth 3 points.
            questionPoints = questionIndex % 30 == 0 && questionIndex != 0 ? 3 : 1;
            // The points are chosen before questionIndex is incremented: index 30 gives 30 % 30 ==
            // 0 and 3 points for the 31st question, while index 0 is excluded and gives 1 point.
            boolean isSuperQuestion = questionPoints == 3;
            if (isSuperQuestion) {

                pu2.playBonus();

                sheepBonusLayout.setVisibility(View.VISIBLE);
                runOnUiThread(new Main5minutesSheepRunnable(Main5minutesActivity.this));
            }
            // Incremented last, so during play questionIndex is the number of the question now on
            // screen and equals questionCount on the final one.
            questionIndex++;
        }

        /**
         * Sits between an answer tap and checkAnswer: on the joker question with network available
         * it pauses the game and shows the extra-life dialog, otherwise it checks at once.
         */
        public void offerExtraLife() {
            // No network or a different question number skips the offer and scores the tap
            // directly.
            if (questionIndex != jokerIndex || !AppUtils.isNetworkAvailable(Main5minutesActivity.this)) {
                checkAnswer();
                return;
            }

            // Pause the game while the dialog is shown.
            gamePaused = true;

            // The extra life is offered only once per game.
            jokerIndex = 0;

            // Display dialog asking to load an ad.
            extraLifeLayout.startAnimation(popupScaleUpAnim);
            popupBgLayout.startAnimation(fadeInAnim);
            extraLifeLayout.setVisibility(View.VISIBLE);
            popupBgLayout.setVisibility(View.VISIBLE);
            // The dialog buttons are bound on each offer; both paths end in checkAnswer with the
            // answer already chosen before the dialog appeared.
            extraLifeYesImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pu2.playClick();

                    // Show AdMob ad!
                    if (extraLifeInterstitialAd != null) extraLifeInterstitialAd.c(Main5minutesActivity.this);
                    else {
                        // Without a stored ad object the dialog closes, a toast reports the
                        // failure, the answer is checked and the game resumes.
                        extraLifeLayout.setVisibility(View.INVISIBLE);
                        popupBgLayout.setVisibility(View.INVISIBLE);
                        Toast.makeText(Main5minutesActivity.this, getResources().getString(R.string.toast_ad_failed_to_load), Toast.LENGTH_LONG).show();
                        checkAnswer(); gamePaused = false;
                    }
                }
            });
            // Declining closes the dialog, checks the chosen answer, then clears gamePaused so
            // both timers count again.
            extraLifeCloseImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pu2.playClick();

                    extraLifeLayout.setVisibility(View.INVISIBLE);
                    popupBgLayout.setVisibility(View.INVISIBLE);
                    checkAnswer();
                    // Resume the game...
                    gamePaused = false;
                }
            });
        }

        /**
         * Finishes the round from any path: game-over sound and sad sheep when lives is 0, victory
         * sound otherwise, then stops both timers and schedules the popups and the upload.
         */
        public void endGame() {
            if (lives == 0) {
                pu2.playGameOver();

                sheepBonusLayout.setVisibility(View.VISIBLE);
                runOnUiThread(new SheepSadGameOverRunnable(Main5minutesActivity.this));
            } else {
                pu2.playVictory();
            }

            // Both timers are cancelled and purged so no later tick can change timeLeft or call
            // endGame again.
            if (clockTimer != null) {
                clockTimer.cancel();
                clockTimer.purge();
            }
            if (questionTimer != null) {
                questionTimer.cancel();
                questionTimer.purge();
            }

            // Result screen after 1500 ms and share popup after 1000 ms, both posted on the
            // main-thread handler.
            paused = true;
            handler.postDelayed(new ResultScreenRunnable(this), 1500);

            handler.postDelayed(new Runnable() {
                public void run() {
                    Main5minutesActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            shareLayout.startAnimation(popupScaleUpAnim);
                            popupBgLayout.startAnimation(fadeInAnim);
                            shareLayout.setVisibility(View.VISIBLE);
                            popupBgLayout.setVisibility(View.VISIBLE);

                            // Set score text...
                            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, score);
                            // The final score counts up from 0 to score over one second; with
                            // score 0 the text simply shows 0.
                            valueAnimator.setDuration(1000);
                            valueAnimator.addUpdateListener(new ScoreAnimatorListener(Main5minutesActivity.this, finalScoreTextView));
                            valueAnimator.start();

                            sharePopupYesImage.setOnClickListener(new Main5minutesFacebookShareClickListener(QuizGame.this));
                            sharePopupCloseImage.setOnClickListener(new Main5ContinueClickListener(QuizGame.this));
                        }
                    });
                }
            }, 1000);

            // Upload scores to online top-list.
            boolean loggedIn = prefs.getBoolean("logged", false);
            // The upload runs only when the saved "logged" flag is true and the network check
            // passes, 500 ms after the end.
            if (loggedIn && AppUtils.isNetworkAvailable(Main5minutesActivity.this)) {
                handler.postDelayed(new Runnable() {
                    public void run() {
                        Main5minutesActivity.this.runOnUiThread(new Runnable() {
                            @SuppressLint("NewApi")
                            public void run() {
                                try {
                                    RequestTask requestTask = new RequestTask(context);
                                    // First request sends the stored username and password, each
                                    // URL-encoded, with the score in the query string; a missing
                                    // preference is sent as an empty value.
                                    requestTask.execute("https://quiz-server.example/android_game/services_en_v16.php?m=insert_5min_top_list&nick=[NICK]&pass=[PASS]&score=[SCORE]".replace("[NICK]", "" + URLEncoder.encode(prefs.getString("saveusername", ""), "utf-8")).replace("[PASS]", "" + URLEncoder.encode(prefs.getString("saveuserpass", ""), "utf-8")).replace("[SCORE]", "" + score));

                                    // Saving the score in my stats
                                    String category = getResources().getString(R.string.game_mode_five_minutes);
                                    String dateTime = AppUtils.currentTimestamp();
                                    // Percentage of correct answers with two decimals and an
                                    // English locale so the decimal mark is a dot, e.g. 7 correct
                                    // of 20 questions gives "35.00".
                                    String percent = String.format(Locale.ENGLISH, "%.2f", (float) correctCount / questionCount * 100);

                                    // Compose the result summary for the stats upload.
                                    resultHtml = "<b>" + getResources().getString(R.string.correct_answer_first) + ' ';
                                    resultHtml += "<font color='#fcfc01'>" + correctCount + "</font>" + ' ';
                                    resultHtml += getResources().getString(R.string.correct_answer_second);
                                    resultHtml += " <font color='#fcfc01'>" + questionCount + "</font>. <font color='#00ee00'>(" + percent + "%)</b></font><br>";
                                    resultHtml += "<b>" + getResources().getString(R.string.correct_answer_third) + " <font color='#fcfc01'>" + score + "</font>.</b><br>";
                                    resultHtml += wrongAnswersHtml;
                                    resultHtml += "<hr color='#e4a73b'>";
                                    // The [CIM], [IDO] and [TARTALOM] placeholders are filled with
                                    // the category, the timestamp and resultHtml respectively.
                                    String statsHtml = "<div style=\"padding:10px; text-shadow:0px 0px 5px rgba(0, 0, 0, 1); clear:left\"><div style=\"width:50%; color:white; text-shadow:0px 0px 5px rgba(0, 0, 0, 1); clear:left; float:left\"><h3>[CIM]</h3></div><div style=\"width:50%; color:white; text-shadow:0px 0px 5px rgba(0, 0, 0, 1); float:left\"><h3>[IDO]</h3></div><div style=\"padding:10px; color:white; text-shadow:0px 0px 5px rgba(0, 0, 0, 1); clear:left\">[TARTALOM]</div></div>".replace("[IDO]", "<font color='#daa73b'>" + getResources().getString(R.string.globals_date) + " </font>" + dateTime).replace("[CIM]", "<font color='#daa73b'>" + getResources().getString(R.string.globals_category) + " </font>" + category).replace("[TARTALOM]", resultHtml);
                                    // The second request sends the user, password and the stats
                                    // HTML as a URL-encoded form body; any failure in either
                                    // request is only printed.
                                    String contents = "user=" + URLEncoder.encode(prefs.getString("saveusername", ""), "utf-8") + "&pass=" + URLEncoder.encode(prefs.getString("saveuserpass", ""), "utf-8") + "&tartalom=" + URLEncoder.encode(statsHtml, "utf-8");
                                    requestTask = new RequestTask(context);
                                    requestTask.execute("https://quiz-server.example/android_game/services_en_v16.php?m=insert_mystats", contents);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }, 500);
            }
        }

        /**
         * Records the current question in wrongAnswersHtml, then after 1000 ms shows the panel
         * with the question and its correct answer and wires the book icon to switch views.
         */
        public final void showExplanation() {
            // Record the missed question and its answer, then show the correct answer panel.
            String highlightFont = "<font color='#fcfc01'>";
            // questionIndex is already the 1-based number here, so a miss on the second question
            // is listed as "2.".
            wrongAnswersHtml += (questionIndex) + ". " + getResources().getString(R.string.show_question) + " " + highlightFont + "\"" + questionHtml + "\"</font>" + " <br>";
            wrongAnswersHtml += getResources().getString(R.string.show_answer) + " " + highlightFont + answerHtml + "</font>" + "<br><br>";

            // The panel appears in two steps: texts and layout at 1000 ms, then the popup itself
            // scales in 500 ms after that.
            handler.postDelayed(new Runnable() {
                public void run() {
                    Main5minutesActivity.this.runOnUiThread(new Runnable() {
                        @SuppressLint("NewApi")
                        public void run() {
                            questionWasTextView.setText(Html.fromHtml(questionHtml));

                            correctAnswerTextView.setVisibility(View.VISIBLE);
                            // A layout weight of 2.5 leaves room below for the correct answer; the
                            // explanation view uses 5 because the answer is hidden.
                            questionWasTextView.setLayoutParams(new TableLayout.LayoutParams(
                                    TableLayout.LayoutParams.WRAP_CONTENT,
                                    TableLayout.LayoutParams.WRAP_CONTENT,
                                    2.5f));
                            questionWasTextView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                            openCommentImage.setImageResource(R.drawable.book_closed);
                            openCommentImage.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    openCommentImage.startAnimation(shakingBookAnim);
                                }
                            }, 1000L);

                            correctAnswerTextView.setText(Html.fromHtml(answerHtml));

                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    goodAnswerLayout.startAnimation(popupScaleUpAnim);
                                    commentPopupLayout.startAnimation(fadeInAnim);
                                    goodAnswerLayout.setVisibility(View.VISIBLE);
                                    commentPopupLayout.setVisibility(View.VISIBLE);
                                }
                            }, 500);

                            // The book toggles between the explanation and the question with its answer.
                            openCommentImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    pu2.playClick();

                                    openCommentImage.clearAnimation();
                                    if (correctAnswerTextView.getVisibility() == View.VISIBLE) {
                                        // Visibility of correctAnswerTextView is the toggle state:
                                        // visible means the question view is showing, so the tap
                                        // switches to the explanation and the opened book.
                                        questionWasTextView.setLayoutParams(new TableLayout.LayoutParams(
                                                TableLayout.LayoutParams.WRAP_CONTENT,
                                                TableLayout.LayoutParams.WRAP_CONTENT,
                                                5f));
                                        questionWasTextView.setGravity(Gravity.CENTER);
                                        correctAnswerTextView.setVisibility(View.GONE);
                                        questionWasTextView.setText(Html.fromHtml(explanationHtml));
                                        openCommentImage.setImageResource(R.drawable.book_opened);
                                    } else {
                                        // Switching back restores the 2.5 weight, bottom gravity,
                                        // the answer text and the closed book image.
                                        questionWasTextView.setLayoutParams(new TableLayout.LayoutParams(
                                                TableLayout.LayoutParams.WRAP_CONTENT,
                                                TableLayout.LayoutParams.WRAP_CONTENT,
                                                2.5f));
                                        questionWasTextView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                                        correctAnswerTextView.setVisibility(View.VISIBLE);
                                        correctAnswerTextView.setText(Html.fromHtml(answerHtml));
                                        questionWasTextView.setText(Html.fromHtml(questionHtml));
                                        openCommentImage.setImageResource(R.drawable.book_closed);
                                    }
                                }
                            });
                        }
                    });
                }
            }, 1000);
        }

        /**
         * Enables or disables the four answer containers together with the two help images, so
         * help cannot be used while answers are locked.
         */
        public void setAnswersEnabled(Boolean enabled) {
            answer1Container.setEnabled(enabled);
            answer2Container.setEnabled(enabled);
            answer3Container.setEnabled(enabled);
            answer4Container.setEnabled(enabled);
            help2Image.setEnabled(enabled);
            help3Image.setEnabled(enabled);
        }

        /**
         * Cancels and purges both timers if they exist but leaves the fields set; checkAnswer's
         * null check on questionTimer is therefore not affected.
         */
        public void cancelTimers() {
            if (clockTimer != null) {
                clockTimer.cancel();
                clockTimer.purge();
            }
            if (questionTimer != null) {
                questionTimer.cancel();
                questionTimer.purge();
            }
        }

        /**
         * Posted to the UI thread, it shows a text message and a heart image for the current life
         * count.
         */
        public final void updateLivesUi() {
            runOnUiThread(new Runnable() {
                public void run() {
                    // Text depends on the count: 4 shows the extra-life message, 3 or 2 the plural
                    // wording, 1 the singular wording, and 0 shows no text.
                    if (lives == 4) {
                        String txt = getString(R.string.extra_life_added);
                        showLifeNotification(QuizGame.this, txt, getResources().getColor(R.color.white));
                    } else if (lives == 3 || lives == 2) {
                        String txt = lives + " " + getResources().getString(R.string.life_left_plural);
                        showLifeNotification(QuizGame.this, txt, getResources().getColor(R.color.yellow));
                    } else if (lives == 1) {
                        String txt = lives + " " + getResources().getString(R.string.life_left_singular);
                        showLifeNotification(QuizGame.this, txt, getResources().getColor(R.color.yellow));
                    }

                    // Each count from 1 to 4 has its own heart image and pulse animation; any
                    // other value, including 0, shows the empty heart with no animation.
                    if (lives == 4) {
                        lifeImage.setImageResource(R.drawable.hearton4);
                        lifeImage.startAnimation(pulseAnim);
                    } else if (lives == 3) {
                        lifeImage.setImageResource(R.drawable.hearton3);
                        lifeImage.startAnimation(pulseAnim);
                    } else if (lives == 2) {
                        lifeImage.setImageResource(R.drawable.hearton2);
                        lifeImage.startAnimation(pulse2LifeAnim);
                    } else if (lives == 1) {
                        lifeImage.setImageResource(R.drawable.hearton1);
                        lifeImage.startAnimation(pulse1LifeAnim);
                    } else {
                        lifeImage.setImageResource(R.drawable.heartoff);
                        lifeImage.clearAnimation();
                    }
                }
            });
        }

        /**
         * Redraws the score line, then, when the network is available, may show an achievement
         * popup for the score range reached.
         */
        public final void updateScoreUi() {
            runOnUiThread(new Runnable() {
                public void run() {
                    scoreTextView.setText(Html.fromHtml("<font color='#00ee00'>" + getResources().getString(R.string.score) + " " + "</font>" + "<font color='#fcfc01'>" + score + "</font>"));
                    if (SplashActivity.isNetworkAvailable(context)) {
                        // Each achievement has a six-point window, not a threshold: 12 points is
                        // inside 10 to 15 and shows the 10-point achievement, while 16 to 19 match
                        // none.
                        if (score >= 10) {
                            if (score >= 10 && score <= 15) {
                                showAchievement(R.string.achievement_5min_points_10);
                            } else if (score >= 20 && score <= 25) {
                                showAchievement(R.string.achievement_5min_points_20);
                            } else if (score >= 50 && score <= 55) {
                                showAchievement(R.string.achievement_5min_points_50);
                            } else if (score >= 75 && score <= 80) {
                                showAchievement(R.string.achievement_5min_points_75);
                            } else if (score >= 100 && score <= 105) {
                                showAchievement(R.string.achievement_5min_points_100);
                            }
                        }
                    }
                }
            });
        }

        /**
         * Package-level accessor used by the static helpers, which get the game and not the
         * activity.
         */
        Main5minutesActivity getActivity() {
            return Main5minutesActivity.this;
        }

        // Shows the question and the answers after a short delay.
        public class QuestionRevealTask implements Runnable {
            private final QuizGame quiz;
            private final String questionText;
            private final String[] answers;

            /**
             * Holds the decoded question and its answer texts until the delayed reveal runs.
             */
            public QuestionRevealTask(QuizGame quiz, String question, String[] answerTexts) {
                this.quiz = quiz;
                this.questionText = question;
                this.answers = answerTexts;
            }

            /**
             * Posted by nextQuestion after 1000 ms; it fills the texts, enables the answers, makes
             * the views visible and starts their entry animations.
             */
            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    public void run() {
                        questionTextView.setText(Html.fromHtml(questionText));
                        answerFirstView.setText(answers[0]);
                        answerSecondView.setText(answers[1]);
                        answerThirdView.setText(answers[2]);
                        answerFourthView.setText(answers[3]);

                        quiz.setAnswersEnabled(true);

                        questionTextView.setVisibility(View.VISIBLE);
                        answerFirstView.setVisibility(View.VISIBLE);
                        answerSecondView.setVisibility(View.VISIBLE);
                        answerThirdView.setVisibility(View.VISIBLE);
                        answerFourthView.setVisibility(View.VISIBLE);

                        questionTextView.startAnimation(alphaInAnim);
                        answerFirstView.startAnimation(popupScaleUpAnim);
                        answerSecondView.startAnimation(popupScaleUpAnim);
                        answerThirdView.startAnimation(popupScaleUpAnim);
                        answerFourthView.startAnimation(popupScaleUpAnim);
                    }
                });
            }
        }
    }

    /**
     * Back works as a popup dismisser: it closes the share popup, shakes but keeps the extra-life
     * dialog, and otherwise opens or closes the exit dialog.
     */
    @Override
    public void onBackPressed() {
        pu2.playClick();

        // Closing the share popup at the end of a round also calls c on exitInterstitialAd, but
        // only when it is set and SplashActivity.mainMenuVisible is true.
        if (shareLayout.getVisibility() == View.VISIBLE) {
            shareLayout.startAnimation(popupFadeOutAnim);
            popupBgLayout.startAnimation(popupFadeOutAnim);
            shareLayout.setVisibility(View.INVISIBLE);
            popupBgLayout.setVisibility(View.INVISIBLE);

            // Show the exit interstitial when one is loaded.
            if (exitInterstitialAd != null && SplashActivity.mainMenuVisible) {
                exitInterstitialAd.c(this);
            }
        } else if (extraLifeLayout.getVisibility() == View.VISIBLE) {
            // The extra-life dialog cannot be dismissed with back, since the chosen answer must
            // still be checked through its own buttons.
            extraLifeLayout.startAnimation(shakingExitDialogAnim);
        } else if (exitDialogLayout.getVisibility() == View.INVISIBLE) {
            // The exit dialog opens only when it is exactly INVISIBLE; any other state falls to
            // the closing branch below.
            final ImageView closeButton = findViewById(R.id.exit_popup_close);
            final ImageView yesButton = findViewById(R.id.exit_popup_yes);
            final ImageView dialogImage = findViewById(R.id.dialog_imageview);
            dialogImage.setImageResource(R.drawable.dialog_exit_shepherd);
            exitDialogLayout.startAnimation(popupScaleUpAnim);
            popupBgLayout.startAnimation(fadeInAnim);
            exitDialogLayout.setVisibility(View.VISIBLE);
            popupBgLayout.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(new Main5minutesExitCloseClickListener(this));
            yesButton.setOnClickListener(new Main5minutesBackClickListener(this));
        } else {
            // A second back press while the exit dialog is visible fades it out and hides it with
            // its background.
            exitDialogLayout.startAnimation(popupFadeOutAnim);
            popupBgLayout.startAnimation(popupFadeOutAnim);
            exitDialogLayout.setVisibility(View.INVISIBLE);
            popupBgLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same request pattern as in onCreate, but with the extra-life all-floor id and its own
     * callback.
     */
    public static void loadExtraLifeAllFloorAd(Main5minutesActivity thisActivity) {
        f_2 request = new f_2(new f_2.a_2());
        c.c.b.b.a.e0.a_2.a(thisActivity, thisActivity.getResources().getString(R.string.admob_ads_extra_life_all_floor), request, new Main5minExtraLifeAllFloorAdListener(thisActivity));
    }

    /**
     * Same request pattern with the admob_ads_all_floor id and the fallback callback.
     */
    public static void loadAllFloorAd(Main5minutesActivity thisActivity) {
        f_2 request = new f_2(new f_2.a_2());
        c.c.b.b.a.e0.a_2.a(thisActivity, thisActivity.getResources().getString(R.string.admob_ads_all_floor), request, new Main5minFallbackAdLoader(thisActivity));
    }

    /**
     * Leaving the screen freezes both timers through gamePaused, so time does not run while the
     * activity is in the background.
     */
    @Override
    public void onPause() {
        super.onPause();

        // Pause the game...
        if (currentGame != null) currentGame.gamePaused = true;
    }

    /**
     * Resuming refreshes the Google sign-in state when online and unpauses the game.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Check if signed in to google play games
        if (SplashActivity.isNetworkAvailable(context)) {
            if (com.data.Settings.getBooleanValue(this, "userSignedIntoGoogle", false)) {
                // The saved flag decides: when it is set the sign-in client is asked again with a
                // callback, when it is not the achievements client is dropped.
                signInClient.e().b(this, new Main5minutesSignInListener(this));
            } else {
                achievementsClient = null;
            }
        }

        // The game stays paused if the extra-life dialog is still open, because that dialog's
        // buttons are what resume play.
        if (currentGame != null && extraLifeLayout.getVisibility() != View.VISIBLE) currentGame.gamePaused = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stops any running timers so they cannot touch the destroyed activity's views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release game.
        if (currentGame != null) {
            currentGame.cancelTimers();
        }
        // Clearing the static reference stops later lifecycle calls from reaching a finished game.
        currentGame = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returns at once when i.K(this) gives null; otherwise it sets up a popup client on the
     * content root at top centre and, if achievementsClient is set, passes it the id text from the
     * given string resource.
     */
    public final void showAchievement(int stringResourceId) {
        if (i.K(this) == null) return;
        c.c.b.b.i.e_2 achievementPopupClient = c.c.b.b.i.d_2.b(this, Objects.requireNonNull(i.K(this)));
        View achievementPopupView = findViewById(android.R.id.content);
        ((c.c.b.b.j.j.e_2) achievementPopupClient).f(achievementPopupView);
        ((c.c.b.b.j.j.e_2) achievementPopupClient).e(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // The field is read once into a local, so the null check and the call use the same object
        // even if onResume replaces the field.
        final c.c.b.b.i.a_2 finalAchievementsClient = this.achievementsClient;
        if (finalAchievementsClient != null) {
            String achievementId = getString(stringResourceId);
            ((c.c.b.b.j.j.o) finalAchievementsClient).e(achievementId);
        }
    }
}
