/*
 * Runs a timed True-or-False quiz screen: it loads shuffled question rows from the shared question
 * database, shows them one at a time, judges the player's answer against each row's stored index,
 * and tracks lives, score, a per-answer time bonus and total play time. The inner QuizGame holds
 * all game state and is kept in a static field; every change it makes to views runs on the UI
 * thread, because its two java.util.Timer tasks tick on a background thread and hand their work
 * over through runOnUiThread. Answer clicks go through offerExtraLife, which may pause the game
 * for an extra-life dialog before checkAnswer judges the answer and calls nextQuestion again. When
 * lives or questions run out, endGame adds the time bonus once, shows the share popup and, for a
 * logged-in player with a network, sends the score and an HTML statistics page to the game server.
 * The activity also loads several ad units at start and builds a Google sign-in client that
 * onResume uses to reconnect achievements.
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
import android.util.Log;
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

import c.b.p0.n.i;
import c.c.b.b.a.e0.a_2;
import c.c.b.b.a.f_2;
import c.c.b.b.a.m;
import c.c.b.b.i.e_2;
import c.c.b.b.j.a.pu2;
import c.c.b.b.j.j.o;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.database.Pair;
import app.database.QuestionDatabase;

import app.ui.TrueFalseScoreCountUpdater;
import app.ui.AppPreferences;
import app.ui.ColorAnswerRunnable;
import app.ui.TrueFalseInfoTextRunnable;
import app.ui.ExtraLifeAdContentCallback;
import app.ui.FacebookShareClickListener;
import app.ui.TrueFalseHighFloorAdLoader;
import app.ui.TrueFalseQuestionTimeRunnable;
import app.ui.SheepBonusAnimationRunnable;
import app.ui.ShowAdClickListener;
import app.ui.SignInCompleteListener;
import app.ui.SocialActivity;
import app.ui.TrueFalseExtraLifeAllFloorAdLoader;
import app.ui.TrueFalseAllFloorAdLoader;
import app.ui.TrueFalseCongratsRunnable;
import app.ui.TrueFalseExitListener;
import app.ui.TrueFalseGameOverAnimRunnable;
import app.ui.TrueFalseHideClickListener;
import app.ui.TrueFalseCommentBackgroundClickListener;
import app.ui.TrueFalseHintClick;
import app.ui.TrueFalseIdleAnimRunnable;
import app.ui.TrueFalseIntroRunnable;
import app.ui.TrueFalsePopupBackgroundClickListener;
import app.ui.TrueFalseExtraLifeMediumAdLoader;
import app.ui.TrueFalseNewQuestionClick;
import app.ui.TrueFalseNextClickListener;
import app.ui.TrueFalseResultRunnable;
import app.ui.TrueFalseSadAnimRunnable;
import app.ui.TrueFalseSetupRunnable;
import app.ui.TrueFalseShepherdGrinRunnable;
import app.ui.TrueFalseShepherdIdleRunnable;
import app.ui.TrueFalseTextRunnable;

import app.request.RequestTask;
import app.util.AppUtils;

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
 * The activity keeps its views, animations, ad objects and Google clients in public fields,
 * because the many listener and Runnable classes it constructs with `this` reach them directly
 * from outside.
 */
public class TrueFalseActivity extends SocialActivity {

    /**
     * Set to this activity in onCreate; onResume and the server requests in endGame read it as
     * their Context.
     */
    public Context context;
    // the running game
    public static QuizGame quizGame;
    /**
     * Bound to the thread that creates the activity, so runnables posted here with a delay run on
     * the UI thread.
     */
    public Handler handler = new Handler();
    // "0" for the first answer, "1" for the second
    public String selectedAnswer;
    /**
     * Filled in onCreate from AppPreferences; endGame reads "logged", "saveusername",
     * "saveuserpass" and "selectgame" from it.
     */
    public SharedPreferences preferences;

    /**
     * infoText, questionTimeText and scoreText form the running header; questionText shows the
     * current question, and notificationText sits inside notificationLayout.
     */
    public TextView infoText, questionTimeText, questionText, notificationText;
    /**
     * questionWasText and trueOrFalseText are filled by revealQuestion after a wrong or timed-out
     * answer, and the comment button swaps questionWasText between the question and its
     * explanation.
     */
    public TextView trueAnswerText, falseAnswerText, questionWasText, trueOrFalseText, newGameText;
    public TextView scoreText, exitText;

    /**
     * helpButton1 gets a TrueFalseHintClick and helpButton3 a TrueFalseNewQuestionClick;
     * setAnswerButtonsEnabled turns both on and off together with the answer layouts.
     */
    public ImageView helpButton1, helpButton3;

    /**
     * Receives the count-up of the final score from the ValueAnimator started in endGame.
     */
    public TextView finalScoreText;
    // animations
    public Animation popupFadeOut, answersFadeOutAnim, popupScaleUp, fadeIn, shakingExitAnim, alphaIn, flashing, shakingBook;

    /**
     * pulse, pulseTwoLives and pulseOneLife are picked by updateLifeIcons according to how many
     * lives are left.
     */
    public Animation bottomToTopAnim, topOutAnim, topToBottomAnim, scaleInAnim, bgLeftInAnim, bgRightInAnim, pulse, pulseTwoLives, pulseOneLife;
    // interstitial ads
    public a_2 interstitialAd, extraLifeAd;
    // popup buttons and images
    public ImageView shareScoreCloseButton, shareScoreYesButton, extraLifeCloseButton, extraLifeYesButton, characterImage, sheepBonusImage;

    public ImageView lifeImage, killGoodAnswerButton, commentButton;
    public LinearLayout exitDialog, shareLayout, popupBackground, answer1Layout, answer2Layout, buttonHeader, extraLifeDialogLayout, goodAnswerLayout, commentBackgroundLayout, sheepBonusLayout, notificationLayout, newGameExitLayout;

    /**
     * Built at the end of onCreate from a copy of the default sign-in options; onResume uses it
     * when the player has signed in to Google before.
     */
    public c.c.b.b.c.a.d.a_2 signInClient;
    /**
     * Set by initAchievements and cleared in onResume when the player is not signed in;
     * showAchievement only reports an achievement while this is non-null.
     */
    public c.c.b.b.i.a_2 achievementsClient;

    /**
     * Static so that sign-in callbacks holding only the activity reference can attach an
     * achievements client for the given signed-in account.
     */
    public static void initAchievements(TrueFalseActivity activity, GoogleSignInAccount account) {
        activity.achievementsClient = c.c.b.b.i.d_2.a(activity, account);
    }

    /**
     * Sends the ad unit id from R.string.admob_ads_all_floor, together with a fresh request
     * object, to a_2.a, and hands the result to a TrueFalseAllFloorAdLoader bound to this
     * activity.
     */
    public static void loadAllFloorAd(TrueFalseActivity activity) {
        f_2 request = new f_2(new f_2.a_2());
        a_2.a(activity, activity.getResources().getString(R.string.admob_ads_all_floor), request, new TrueFalseAllFloorAdLoader(activity));
    }

    /**
     * Same pattern as loadAllFloorAd, but with the extra-life all-floor unit and a
     * TrueFalseExtraLifeAllFloorAdLoader callback.
     */
    public static void loadExtraLifeAllFloorAd(TrueFalseActivity activity) {
        f_2 request = new f_2(new f_2.a_2());
        a_2.a(activity, activity.getResources().getString(R.string.admob_ads_extra_life_all_floor), request, new TrueFalseExtraLifeAllFloorAdLoader(activity));
    }

    /**
     * Starts the extra-life ad chain at its high-floor unit; ExtraLifeAdLoadCallback moves on to
     * the medium-floor unit on failure. onCreate calls this, and so does the extra-life "yes"
     * button when no ad is ready.
     */
    public final void loadExtraLifeHighAd() {
        f_2 request = new f_2(new f_2.a_2());
        a_2.a(this, getResources().getString(R.string.admob_ads_extra_life_high_floor), request, new ExtraLifeAdLoadCallback());
    }

    // load callback of the high-floor extra-life ad
    public class ExtraLifeAdLoadCallback extends c.c.b.b.a.e0.b_2 {
        /**
         * Receives the outcome of loadExtraLifeHighAd; on failure it clears extraLifeAd and
         * requests the medium-floor unit, and on success it stores the loaded object as
         * extraLifeAd.
         */
        public final TrueFalseActivity activity = TrueFalseActivity.this;

            /**
             * Failure path: extraLifeAd is set to null first, so the extra-life dialog falls back
             * to its no-ad branch until the medium-floor request supplies something.
             */
            @Override
            public void a(m error) {
                Log.i("ContentValues", error.b);
                TrueFalseActivity.this.extraLifeAd = null;
                f_2 mediumRequest = new f_2(new f_2.a_2());
                a_2.a(TrueFalseActivity.this, TrueFalseActivity.this.getResources().getString(R.string.admob_ads_extra_life_medium_floor), mediumRequest, new TrueFalseExtraLifeMediumAdLoader(TrueFalseActivity.this));
                Log.e("ContentValues", "High Ad failed to load, try another one.");
            }

            /**
             * Success path: the loaded object is cast to a_2 and stored in extraLifeAd, where the
             * extra-life "yes" button finds it, and an ExtraLifeAdContentCallback built on this
             * callback is registered on it.
             */
            @Override
            public void b(Object loaded) {
                a_2 ad = (a_2) loaded;
                TrueFalseActivity.this.extraLifeAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                ad.b(new ExtraLifeAdContentCallback(this));
            }
    }

    /**
     * Returns at once when i.K(this) yields null; otherwise it configures the games client's popup
     * on the root content view, aligned to the top centre, before reporting the achievement whose
     * id string resource is passed in.
     */
    public final void showAchievement(int achievementId) {
        // only when signed in to Google
        if (i.K(this) == null) return;

        // i.K(this) is called a second time here, and requireNonNull throws if this second call
        // returns null, even though the guard above passed.
        e_2 gamesClient = c.c.b.b.i.d_2.b(this, Objects.requireNonNull(i.K(this)));
        View contentView = findViewById(android.R.id.content);
        c.c.b.b.j.j.e_2 popupClient = (c.c.b.b.j.j.e_2) gamesClient;
        popupClient.f(contentView);
        popupClient.e(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        // The popup setup above runs even when no achievements client is attached; only the call
        // that reports the achievement is skipped.
        c.c.b.b.i.a_2 client = this.achievementsClient;
        if (client != null) {
            String achievement = getString(achievementId);
            ((o) client).e(achievement);
        }
    }

    /**
     * Back is handled as a small state machine over the popups: it closes the share popup if open,
     * shakes the extra-life dialog instead of closing it, and otherwise toggles the exit dialog.
     */
    @Override
    public void onBackPressed() {

        pu2.playClick();
        // When the end-of-game share popup is showing, closing it also calls interstitialAd.c, but
        // only when an interstitial has been loaded and SplashActivity.mainMenuVisible is true.
        if(shareLayout.getVisibility() == View.VISIBLE) {
            shareLayout.startAnimation(popupFadeOut);
            popupBackground.startAnimation(popupFadeOut);
            shareLayout.setVisibility(View.INVISIBLE);
            popupBackground.setVisibility(View.INVISIBLE);
            if(interstitialAd != null && SplashActivity.mainMenuVisible) {
                this.interstitialAd.c(TrueFalseActivity.this);
            }
        } else if(extraLifeDialogLayout.getVisibility() == View.VISIBLE) {
            // The extra-life dialog cannot be dismissed with back; it only plays the shake
            // animation, so the player must choose yes or close, which are the paths that resume
            // the game.
            extraLifeDialogLayout.startAnimation(shakingExitAnim);
        } else if(exitDialog.getVisibility() == View.INVISIBLE) {
            // The exit buttons are looked up and their listeners attached each time the dialog
            // opens, so the newest TrueFalseHideClickListener and TrueFalseExitListener replace
            // any earlier ones.
            ImageView closeButton = findViewById(R.id.exit_popup_close);
            ImageView yesButton = findViewById(R.id.exit_popup_yes);

            exitDialog.startAnimation(popupScaleUp);
            popupBackground.startAnimation(fadeIn);

            exitDialog.setVisibility(View.VISIBLE);
            popupBackground.setVisibility(View.VISIBLE);

            closeButton.setOnClickListener(new TrueFalseHideClickListener(this));

            yesButton.setOnClickListener(new TrueFalseExitListener(this));
        } else {
            // Second back press while the exit dialog is visible: it fades out together with the
            // shared popup background.
            exitDialog.startAnimation(popupFadeOut);
            popupBackground.startAnimation(popupFadeOut);

            exitDialog.setVisibility(View.INVISIBLE);
            popupBackground.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Order matters here: every view and animation field must be assigned before QuizGame is
     * constructed, because its constructor animates lifeImage with pulse and nextQuestion writes
     * to the answer layouts straight away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truefalse);

        this.context = this;


        // Preferences come from the AppPreferences singleton rather than a fresh lookup, so this
        // activity reads the same values the rest of the app writes.
        this.preferences = AppPreferences.getInstance().getPreferences(this);


        this.exitDialog = findViewById(R.id.dialog_exit);

        this.buttonHeader = findViewById(R.id.buttonHeader);

        this.lifeImage = findViewById(R.id.imageViewLife1);

        this.helpButton1 = findViewById(R.id.imageViewHelp1);

        this.helpButton3 = findViewById(R.id.imageViewHelp3);

        this.questionTimeText = findViewById(R.id.textViewQuestionTime);

        this.infoText = findViewById(R.id.textViewInfos);

        this.scoreText = findViewById(R.id.textViewYourPoint);

        this.questionText = findViewById(R.id.question);


        // True , False
        this.trueAnswerText = findViewById(R.id.answer_true);

        this.falseAnswerText = findViewById(R.id.answer_false);

        this.answer1Layout = findViewById(R.id.answer_1);

        this.answer2Layout = findViewById(R.id.answer_2);

        this.questionWasText = findViewById(R.id.tv_question_was);

        this.trueOrFalseText = findViewById(R.id.tv_true_or_false);

        this.notificationLayout = findViewById(R.id.textViewNotification);

        this.notificationText = findViewById(R.id.tv_notification);

        this.newGameText = findViewById(R.id.textViewNewGame);

        this.exitText = findViewById(R.id.textViewExit);

        this.killGoodAnswerButton = findViewById(R.id.textViewKillGoodAnswer);

        this.commentButton = findViewById(R.id.open_comment);

        this.goodAnswerLayout = findViewById(R.id.RLGoodanswer);

        this.shareLayout = findViewById(R.id.bg_layout_share);

        this.extraLifeDialogLayout = findViewById(R.id.dialog_extra_life);

        this.popupBackground = findViewById(R.id.popup_bg);

        this.commentBackgroundLayout = findViewById(R.id.popup_comment_bg);

        this.shareScoreYesButton = findViewById(R.id.share_score_popup_yes);

        this.shareScoreCloseButton = findViewById(R.id.share_score_popup_close);

        this.finalScoreText = findViewById(R.id.your_final_score);

        this.extraLifeCloseButton = findViewById(R.id.extra_life_popup_close);

        this.extraLifeYesButton = findViewById(R.id.extra_life_popup_yes);

        this.characterImage = findViewById(R.id.iv_character);

        this.newGameExitLayout = findViewById(R.id.LLNewGameExit);

        this.sheepBonusLayout = findViewById(R.id.LL_sheep_bonus_game_over);
       // Hidden at start; nextQuestion shows it for bonus questions and endGame shows it when the
       // last life is lost.
       this.sheepBonusLayout.setVisibility(View.INVISIBLE);



        this.sheepBonusImage = findViewById(R.id.iv_sheep_bonus_game_over);
        //Animations

        this.popupFadeOut = AnimationUtils.loadAnimation(this, R.anim.popup_fade_out);

        this.answersFadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.answers_fade_out);

        this.popupScaleUp = AnimationUtils.loadAnimation(this, R.anim.popup_scale_up);

        this.fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);

        this.shakingExitAnim = AnimationUtils.loadAnimation(this, R.anim.shaking_exit_dialog);

        this.alphaIn = AnimationUtils.loadAnimation(this, R.anim.animalpha_in);

        this.flashing = AnimationUtils.loadAnimation(this, R.anim.flashing);

        this.shakingBook = AnimationUtils.loadAnimation(this, R.anim.shaking_book);

        this.bottomToTopAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_to_top);

        this.topOutAnim = AnimationUtils.loadAnimation(this, R.anim.top_out30_alphaout);

        this.topToBottomAnim = AnimationUtils.loadAnimation(this, R.anim.top_to_bottom3);

        this.scaleInAnim = AnimationUtils.loadAnimation(this, R.anim.scale_in);

        this.bgLeftInAnim = AnimationUtils.loadAnimation(this, R.anim.bg_left_in);

        this.bgRightInAnim = AnimationUtils.loadAnimation(this, R.anim.bg_right_in);

        this.pulse = AnimationUtils.loadAnimation(this, R.anim.pulse);

        this.pulseTwoLives = AnimationUtils.loadAnimation(this, R.anim.pulse_2life);

        this.pulseOneLife = AnimationUtils.loadAnimation(this, R.anim.pulse_1life);


        // Queued on the UI thread instead of run inline, so the setup and intro runnables run
        // after onCreate returns, once every field below has been assigned.
        this.runOnUiThread(new TrueFalseSetupRunnable(this));

        this.popupBackground.setOnClickListener(new TrueFalsePopupBackgroundClickListener(this));

        this.commentBackgroundLayout.setOnClickListener(new TrueFalseCommentBackgroundClickListener(this));

        // The header, info line and answer layouts start hidden; TrueFalseIntroRunnable, queued
        // next, runs after this method returns.
        this.buttonHeader.setVisibility(View.INVISIBLE);

        this.infoText.setVisibility(View.INVISIBLE);

        this.answer1Layout.setVisibility(View.INVISIBLE);

        this.answer2Layout.setVisibility(View.INVISIBLE);

        this.runOnUiThread(new TrueFalseIntroRunnable(this));

        // Replaces any game left in the static field; onDestroy cancels that game's timers and
        // clears the field, so each activity instance drives its own game.
        quizGame = new QuizGame();

        this.helpButton1.setOnClickListener(new TrueFalseHintClick(this));

        this.helpButton3.setOnClickListener(new TrueFalseNewQuestionClick(this));
        // Shows the first question and starts its countdown; the UnsupportedEncodingException from
        // URL decoding cannot happen for "utf-8", so it is only logged.
        try {
            quizGame.nextQuestion();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        // The listener receives the game object itself, so it must be attached after quizGame is
        // assigned above.
        this.killGoodAnswerButton.setOnClickListener(new TrueFalseNextClickListener(quizGame));

        // Keeps the screen on while this activity is in front, since a question can sit unanswered
        // for up to a minute.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        f_2 request = new f_2(new f_2.a_2());

        // Requests the high-floor ad unit; TrueFalseHighFloorAdLoader receives the result.
        a_2.a(this, getResources().getString(R.string.admob_ads_high_floor), request, new TrueFalseHighFloorAdLoader(this));

        loadExtraLifeHighAd();

        // copy of the default sign-in options, used to create the sign-in client
        GoogleSignInOptions defaults = GoogleSignInOptions.o;
        new HashSet<>();
        new HashMap<>();
        // From here to the constructor call, the fields of the default GoogleSignInOptions are
        // copied into locals and adjusted, so that a new options object with the same settings can
        // be built.
        i.m(defaults);
        // Scopes are copied into a new set so that the removal and addition below do not touch the
        // default options object.
        Set scopes = new HashSet<>(defaults.e);
        boolean serverAuthCodeRequested = defaults.h;
        boolean forceCodeForRefreshToken = defaults.i_3;
        boolean idTokenRequested = defaults.g;
        String serverClientId = defaults.j;
        Account account = defaults.f;
        String hostedDomain = defaults.k;
        Map extensions = GoogleSignInOptions.D(defaults.l);
        String logSessionId = defaults.m;
        // When the set holds both scope s and scope r, r is dropped so that only s is passed on.
        if (scopes.contains(GoogleSignInOptions.s) && scopes.contains(GoogleSignInOptions.r)) {
            scopes.remove(GoogleSignInOptions.r);
        }
        // When an ID token is requested and either no account is set or scopes already exist,
        // scope q is added to the set.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.q);
        }
        // The adjusted scope set is turned into a list and passed with the copied settings; i.I
        // returns the client stored in signInClient.
        this.signInClient = i.I(this, new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId));
    }

    /**
     * Pausing sets QuizGame.paused, which both timer tasks check, so the countdown and the play
     * clock stop while the activity is in the background.
     */
    @Override
    public void onPause() {
        super.onPause();

        if(quizGame != null)
            quizGame.paused = true;
    }


    /**
     * When a network is available, a player whose "userSignedIntoGoogle" setting is true is
     * reconnected through signInClient, with SignInCompleteListener getting the result; any other
     * player loses the achievements client.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(SplashActivity.isNetworkAvailable(context)) {

            if(com.data.Settings.getBooleanValue(this, "userSignedIntoGoogle", false)) {
                this.signInClient.e().b(this, new SignInCompleteListener(this));
            } else {
                this.achievementsClient = null;
            }

        }


        // The game stays paused if the extra-life dialog is still open, because that dialog's
        // buttons are what unpause it after judging the pending answer.
        if(quizGame != null && extraLifeDialogLayout.getVisibility() != View.VISIBLE)
            quizGame.paused = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Cancels both timers before clearing the static field, so no timer task keeps posting work to
     * a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if(quizGame != null)
            quizGame.cancelTimers();

        quizGame = null;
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
     * Holds one play-through: the shuffled question rows, lives, score, timers and the HTML log of
     * missed questions. Its methods run on the UI thread except the Timer callbacks, which only
     * post work to it.
     */
    public class QuizGame {

        public final TrueFalseActivity activity = TrueFalseActivity.this;

        public final TrueFalseActivity owner = TrueFalseActivity.this;

        /**
         * Text of the right answer, taken from the tab-split answer column at the position
         * correctIndex names.
         */
        public String correctAnswer;


        /**
         * Explanation text decoded from the fifth column of the row; the comment button in
         * revealQuestion shows it.
         */
        public String explanation;


        /**
         * Kept as a string ("0" or "1") because checkAnswer compares it directly to
         * selectedAnswer.
         */
        public String correctIndex;

        /**
         * Decoded question text, kept so revealQuestion can log it and show it again after a miss.
         */
        public String questionBody;

        /**
         * Position of the next row to load; after nextQuestion it also equals the 1-based number
         * of the question on screen, for example 1 while the first question is shown.
         */
        public int questionIndex = 0;


        /**
         * Starts at 3; a miss or timeout takes one away, addExtraLife adds one, and the game ends
         * when it reaches 0.
         */
        public int livesLeft = 3;

        public int score = 0;

        /**
         * Counts seconds of play while not paused; it is sent as the time of the score and
         * formatted into hh:mm:ss in the statistics page.
         */
        public int elapsedSeconds = 0;

        /**
         * Per-question countdown, replaced on every nextQuestion; checkAnswer returns early while
         * it is null.
         */
        public Timer answerTimer;

        /**
         * Play clock created once in the constructor; it runs until endGame or cancelTimers
         * cancels it.
         */
        public Timer roundTimer;

        /**
         * Checked by both timer tasks; set by onPause/onResume and while the extra-life dialog is
         * open.
         */
        public boolean paused;


        public boolean timeUp = false;

        public boolean hintUsed = false;

        /**
         * Seconds left for the current question; nextQuestion resets it to 61 and the countdown
         * lowers it by one each second.
         */
        public int timeLeft = 60;

        /**
         * Sum of timeLeft at each judged answer, right or wrong; it is worth ceil(timeBonus / 100)
         * points, so a total of 125 adds 2.
         */
        public int timeBonus = 0;

        // question indices at which an extra life is offered
        public ArrayList<Integer> extraLifeQuestions = new ArrayList<>();

        /**
         * statsHtml is built only in endGame; wrongAnswersHtml starts with the localized heading
         * and gains one entry per missed question in revealQuestion.
         */
        public String statsHtml = "", wrongAnswersHtml;

        public int correctCount = 0;

        /**
         * One entry per database row, each a list of column name/value pairs; nextQuestion reads
         * the values at positions 1 to 4.
         */
        public ArrayList<ArrayList<Pair<String, String>>> questions;

        /**
         * Fixed at construction; when it is 0 (no database), the first nextQuestion call goes
         * straight to the end branch.
         */
        public int questionCount;

        /**
         * 1 for a normal question and 3 for a bonus question; set in nextQuestion and added to
         * score on a correct answer.
         */
        public int questionPoints;

        public final Random random;

        /**
         * Set by endGame so that the time bonus is folded into score only on the first call.
         */
        public boolean scoreSaved;

        /**
         * The five drawn question numbers, one from each AppUtils.randomInt range, also copied
         * into extraLifeQuestions.
         */
        public int firstExtraLifeIndex, secondExtraLifeIndex, thirdExtraLifeIndex, fourthExtraLifeIndex, fifthExtraLifeIndex;


        /**
         * Posts a ColorAnswerRunnable with the message and colour 10 ms later on the activity
         * handler, so callers on the UI thread return before the text changes.
         */
        public static void showMessage(QuizGame game, String message, int color) {

            game.getActivity().handler.postDelayed(new ColorAnswerRunnable(game, color, message), 10L);

        }



        /**
         * Loads all questions at once, draws the five extra-life question numbers, and starts the
         * one-second play clock; the first question is shown only when onCreate calls
         * nextQuestion.
         */
        public QuizGame() {
            // Missed questions are appended to this string, so it starts with the heading and a
            // line break already in place.
            this.wrongAnswersHtml = TrueFalseActivity.this.getResources().getString(R.string.incorrect_answers) + "<br>";

            this.random = new Random();


            cancelTimers();

            // Stays empty when pu2.questionDatabase is null, so the game then has no questions
            // rather than failing.
            ArrayList<ArrayList<Pair<String, String>>> loaded = new ArrayList<>();

            QuestionDatabase database = pu2.questionDatabase;

            // Rows come back in random order from the query itself, so questions are read in list
            // order with no later shuffling.
            if(database != null) {
                String sql = "select * from biblia_jatek_kerdesvalasz_truefalse order by random()";
                loaded = database.query(sql);
            }

            this.questions = loaded;

            this.questionCount = this.questions.size();

            // One number is drawn from each of five ranges, with the bounds 20 and 5, then 50 and
            // 30, and so on; offerExtraLife compares them with the question number on screen.
            this.firstExtraLifeIndex = AppUtils.randomInt(20 ,5);
            this.extraLifeQuestions.add(this.firstExtraLifeIndex);

            this.secondExtraLifeIndex = AppUtils.randomInt(50, 30);
            this.extraLifeQuestions.add(this.secondExtraLifeIndex);

            this.thirdExtraLifeIndex = AppUtils.randomInt(100, 75);
            this.extraLifeQuestions.add(this.thirdExtraLifeIndex);

            this.fourthExtraLifeIndex = AppUtils.randomInt(200, 125);
            this.extraLifeQuestions.add(this.fourthExtraLifeIndex);

            this.fifthExtraLifeIndex = AppUtils.randomInt(400, 250);
            this.extraLifeQuestions.add(this.fifthExtraLifeIndex);

            // This runs on the UI thread inside onCreate, so the view can be animated directly
            // here.
            TrueFalseActivity.this.lifeImage.startAnimation(TrueFalseActivity.this.pulse);

            // The first tick comes one second after start, then every second; each tick is posted
            // to the UI thread so elapsedSeconds is only changed there.
            this.roundTimer = new Timer();

            // counts the seconds played
            this.roundTimer.schedule(new TimerTask() {
                public void run() {
                    TrueFalseActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            // Time while paused is not counted, so the hh:mm:ss sent to the server
                            // excludes pauses and the extra-life dialog.
                            if (!QuizGame.this.paused) {
                                QuizGame.this.elapsedSeconds++;
                                TrueFalseActivity.this.runOnUiThread(new TrueFalseInfoTextRunnable(QuizGame.this));
                            }
                        }
                    });
                }
            }, 1000L, 1000L);
        }

       /**
        * Gives ten more seconds on the current question and one more life, then refreshes the
        * heart icon and the lives message.
        */
       public static void addExtraLife(QuizGame gameInstance) {
            gameInstance.timeLeft = gameInstance.timeLeft +10;
            gameInstance.livesLeft++;
            gameInstance.updateLifeIcons();
        }

        /**
         * Judges selectedAnswer against correctIndex: a right answer adds the question's points
         * and loads the next question at once; a wrong one costs a life, reveals the right answer
         * and leaves the next step to other controls.
         */
        public void checkAnswer() {

            // Does nothing when no countdown is running, which is the state before the first
            // question is set up.
            if(this.answerTimer == null) {
                return;
            }

            // The countdown is stopped first, so timeLeft no longer changes while it is added to
            // the bonus.
            this.answerTimer.cancel();

            // Wrong answers also add their remaining time; for example 42 seconds left adds 42
            // whether or not the answer is right.
            this.timeBonus += this.timeLeft;

            // Both values are "0" or "1": the answer-1 layout sets "0", the answer-2 layout sets
            // "1".
            if(this.correctIndex.equals(TrueFalseActivity.this.selectedAnswer)) {

                pu2.playGood();

                TrueFalseActivity.this.runOnUiThread(new TrueFalseShepherdGrinRunnable(TrueFalseActivity.this));

                TrueFalseActivity.this.handler.postDelayed(new TrueFalseShepherdIdleRunnable(TrueFalseActivity.this), 2000L);

                String[] notifications = TrueFalseActivity.this.getResources().getStringArray(R.array.success_notifications);

                // One success text is picked at random, and the yellow "+N point(s)" suffix uses
                // the singular string only when exactly 1 point is earned.
                String message = notifications[this.random.nextInt(notifications.length)];
                if(this.questionPoints == 1) {
                    message = message + "<font color='#fcfc01'> +" + this.questionPoints + " " + TrueFalseActivity.this.getResources().getString(R.string.point_singular) + ". </font>";

                    TrueFalseActivity.this.runOnUiThread(new TrueFalseTextRunnable(this, message));
                } else {
                    message = message + "<font color='#fcfc01'> +" + this.questionPoints + " " + TrueFalseActivity.this.getResources().getString(R.string.point_plural) + ". </font>";

                    TrueFalseActivity.this.runOnUiThread(new TrueFalseTextRunnable(this, message));
                }
                // Points are added before updateScore so the header and the achievement check see
                // the new total.
                this.score += this.questionPoints;

                updateScore();

                this.correctCount++;
                // Moving on is immediate on a right answer; nextQuestion cancels this question's
                // timer and starts a fresh one.
                try {
                    this.nextQuestion();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            } else {
                pu2.playBad();

                // Answer and help buttons stay off after a miss; the next QuestionReveal turns
                // them back on.
                this.setAnswerButtonsEnabled(Boolean.FALSE);

                // flash the correct answer
                LinearLayout correctLayout;
                // With two answers, the right one is the one not picked: a pick of "0" flashes
                // answer 2, a pick of "1" flashes answer 1.
                if(TrueFalseActivity.this.selectedAnswer.equals("0")) {
                    correctLayout = TrueFalseActivity.this.answer2Layout;
                } else {
                    correctLayout = TrueFalseActivity.this.answer1Layout;
                }

                correctLayout.startAnimation(TrueFalseActivity.this.flashing);
                // Logs the missed question into wrongAnswersHtml and, a second later, opens the
                // panel with the right answer.
                this.revealQuestion();

                TrueFalseActivity.this.runOnUiThread(new TrueFalseSadAnimRunnable(TrueFalseActivity.this));

                TrueFalseActivity.this.handler.postDelayed(new TrueFalseIdleAnimRunnable(TrueFalseActivity.this), 2000L);

                // The icon update runs before the score update and the zero check, so the heart
                // shows the empty state before endGame begins.
                this.livesLeft--;
                this.updateLifeIcons();
                updateScore();

                // Only the exact value 0 ends the game here.
                if(this.livesLeft == 0) {

                    this.endGame();
                }
            }
        }

        /**
         * Either finishes the game when every row has been used, or decodes the next row, resets
         * the countdown to 61, and schedules the question to appear one second later, with its
         * answer buttons, timer and click handlers.
         */
        public void nextQuestion() throws UnsupportedEncodingException {

            // questionIndex equal to questionCount means every row has been used; with an empty
            // list this is true on the very first call.
            if(this.questionIndex >= this.questionCount) {
                // The congratulation runnable is posted 10 ms later, so it runs after endGame has
                // already started its own delayed popups.
                TrueFalseActivity.this.handler.postDelayed(new TrueFalseCongratsRunnable(this), 10L);


                this.endGame();
                if(this.answerTimer != null){
                    this.answerTimer.cancel();
                }
                if(this.roundTimer != null) {
                    this.roundTimer.cancel();
                }
            } else {
                // Both answer backgrounds are reset because a previous miss may have left them in
                // another state.
                TrueFalseActivity.this.answer1Layout.setBackgroundResource(R.drawable.round_rect_good_answer);

                TrueFalseActivity.this.answer2Layout.setBackgroundResource(R.drawable.round_rect_selected_answer);


                // 61 instead of 60 because the first timer tick, one second later, lowers it
                // before it is shown, so the display starts at 60.
                this.timeLeft = 61;
                this.updateScore();


                // The old countdown is cancelled and dropped before a new one is made, so only one
                // countdown ever lowers timeLeft.
                if(this.answerTimer != null) {
                    this.answerTimer.cancel();
                    this.answerTimer.purge();
                    this.answerTimer = null;
                }
                // Throws IndexOutOfBoundsException if a row has fewer than five columns, since
                // positions 1 to 4 are read.
                ArrayList<Pair<String, String>> row = this.questions.get(this.questionIndex);


                // Question, answers and explanation are stored URL-encoded and decoded as UTF-8;
                // the correct-index column is used as it stands.
                String question = URLDecoder.decode(row.get(1).second, "utf-8");
                String answers = URLDecoder.decode(row.get(2).second, "utf-8");
                this.correctIndex = row.get(3).second;
                String comment = URLDecoder.decode(row.get(4).second, "utf-8");
                // Answers are tab-separated; at least two parts are needed, since QuestionReveal
                // shows parts[0] and parts[1].
                String[] answerParts = answers.split("\t");

                this.questionBody = question;
                // correctIndex must parse as an int within the split array, for example "1" picks
                // the second tab-separated answer.
                this.correctAnswer = answerParts[Integer.parseInt(this.correctIndex)];
                this.explanation = comment;

                // The question and answers stay hidden, and the buttons stay disabled, until
                // QuestionReveal runs one second later.
                TrueFalseActivity.this.questionText.setVisibility(View.INVISIBLE);
                TrueFalseActivity.this.trueAnswerText.setVisibility(View.INVISIBLE);
                TrueFalseActivity.this.falseAnswerText.setVisibility(View.INVISIBLE);

                this.setAnswerButtonsEnabled(Boolean.FALSE);

                TrueFalseActivity.this.handler.postDelayed(new QuestionReveal(this, question, answerParts), 1000L);

                // Starts at the same time as the one-second reveal delay, so the first tick (down
                // to 60) comes about when the question appears.
                this.answerTimer = new Timer();

                // per-question countdown
                this.answerTimer.schedule(new TimerTask() {
                    // Runs on the Timer thread; all work is posted to the UI thread so timeLeft,
                    // lives and views are only changed there.
                    public void run() {

                        TrueFalseActivity.this.runOnUiThread(new Runnable() {
                            public void run() {

                                // Paused time does not count down, so the extra-life dialog and
                                // backgrounding do not use up the question's time.
                                if(!QuizGame.this.paused) {
                                    QuizGame.this.timeLeft--;

                                    TrueFalseActivity.this.runOnUiThread(new TrueFalseQuestionTimeRunnable(QuizGame.this));
                                    // The branches fire at exact values: a hurry message at 10
                                    // seconds, the ticking sound at 5, and the timeout at 0 or
                                    // below.
                                    if(QuizGame.this.timeLeft == 10) {

                                        String hurryText = TrueFalseActivity.this.getResources().getString(R.string.time_hurry);

                                        int color =  TrueFalseActivity.this.getResources().getColor(R.color.brown2);

                                        QuizGame.showMessage(QuizGame.this, hurryText, color);

                                    } else if(QuizGame.this.timeLeft == 5) {
                                        // Calls pu2.playTicking once, at the tick that reaches 5
                                        // seconds left.
                                        pu2.playTicking();
                                    } else if(QuizGame.this.timeLeft <= 0) {
                                        // Timeout: the answer counts as missed, so buttons are
                                        // disabled, the right answer flashes and is logged, and
                                        // one life is lost.
                                        pu2.playBad();
                                        QuizGame.this.setAnswerButtonsEnabled(Boolean.FALSE);

                                        LinearLayout correctLayout;
                                        // Unlike a wrong pick, no answer was chosen, so the layout
                                        // is picked from correctIndex: "0" flashes answer 1,
                                        // anything else answer 2.
                                        if(QuizGame.this.correctIndex.equals("0")) {
                                            correctLayout = TrueFalseActivity.this.answer1Layout;
                                        } else {
                                            correctLayout = TrueFalseActivity.this.answer2Layout;
                                        }

                                        correctLayout.startAnimation(TrueFalseActivity.this.flashing);
                                        QuizGame.this.revealQuestion();

                                        TrueFalseActivity.this.runOnUiThread(new TrueFalseSadAnimRunnable(TrueFalseActivity.this));

                                        TrueFalseActivity.this.handler.postDelayed(new TrueFalseIdleAnimRunnable(TrueFalseActivity.this), 2000L);

                                        // The countdown is cancelled but the field keeps the
                                        // Timer, so checkAnswer's null check does not stop a later
                                        // call.
                                        QuizGame.this.answerTimer.cancel();
                                        // The life is taken inside the test: with 1 life left it
                                        // becomes 0, the info line is refreshed and endGame runs
                                        // before the icon update.
                                        if(--QuizGame.this.livesLeft == 0) {
                                            TrueFalseActivity.this.runOnUiThread(new TrueFalseInfoTextRunnable(QuizGame.this));
                                            QuizGame.this.endGame();
                                        }
                                        QuizGame.this.updateLifeIcons();

                                    }
                                }
                            }
                        });
                    }
                }, 1000L, 1000L);

                // New listeners are attached for every question; both record which answer was
                // picked and go through offerExtraLife, not straight to checkAnswer.
                TrueFalseActivity.this.answer1Layout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        pu2.playClick();

                        TrueFalseActivity.this.selectedAnswer = "0";

                        QuizGame.this.offerExtraLife();
                    }
                });

                TrueFalseActivity.this.answer2Layout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        pu2.playClick();

                        TrueFalseActivity.this.selectedAnswer = "1";

                        QuizGame.this.offerExtraLife();
                    }
                });


                // every 30th question is a bonus question worth 3 points
                boolean bonusQuestion = this.questionIndex%30 == 0 && this.questionIndex != 0;

                // Decided from the 0-based row position before it is increased, so rows 30, 60, 90
                // and so on (the 31st, 61st and 91st questions) are worth 3 points.
                this.questionPoints = bonusQuestion?3:1;

                if(bonusQuestion) {
                    pu2.playBonus();
                    TrueFalseActivity.this.sheepBonusLayout.setVisibility(View.VISIBLE);
                    TrueFalseActivity.this.runOnUiThread(new SheepBonusAnimationRunnable(TrueFalseActivity.this));
                }

                // Increased last, so from here until the next call questionIndex is the 1-based
                // number of the question on screen.
                this.questionIndex++;

            }
        }

        /**
         * Either judges the answer at once, or, when the question number on screen is one of the
         * drawn extra-life numbers, pauses and opens the extra-life dialog, and judges the answer
         * when the dialog closes.
         */
        public void offerExtraLife() {

            Log.e("ArrayList",new StringBuilder("").append(this.extraLifeQuestions).toString());

            // All four must hold: a network, numbers left to offer, fewer than 4 lives, and the
            // current 1-based question number in the list; for example with 6 drawn, the dialog
            // opens when the sixth question is answered.
            if(AppUtils.isNetworkAvailable(TrueFalseActivity.this) && !this.extraLifeQuestions.isEmpty() && this.livesLeft < 4 && this.extraLifeQuestions.contains(Integer.valueOf(this.questionIndex))) {
                this.paused = true;
                // Removing the number means each drawn question number opens the dialog at most
                // once.
                this.extraLifeQuestions.remove(Integer.valueOf(this.questionIndex));

                TrueFalseActivity.this.extraLifeDialogLayout.startAnimation(TrueFalseActivity.this.popupScaleUp);

                TrueFalseActivity.this.popupBackground.startAnimation(TrueFalseActivity.this.fadeIn);

                TrueFalseActivity.this.extraLifeDialogLayout.setVisibility(View.VISIBLE);

                TrueFalseActivity.this.popupBackground.setVisibility(View.VISIBLE);

                // Pressing yes calls extraLifeAd.c when an ad object is loaded; in that branch
                // this listener neither judges the answer nor unpauses.
                TrueFalseActivity.this.extraLifeYesButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        pu2.playClick();
                        if(TrueFalseActivity.this.extraLifeAd != null) {
                            TrueFalseActivity.this.extraLifeAd.c(TrueFalseActivity.this);
                        } else {
                            // No ad available: the dialog closes, a toast says the ad failed, the
                            // pending answer is judged, play resumes and a new high-floor request
                            // starts.
                            TrueFalseActivity.this.extraLifeDialogLayout.clearAnimation();
                            TrueFalseActivity.this.popupBackground.clearAnimation();
                            TrueFalseActivity.this.extraLifeDialogLayout.setVisibility(View.INVISIBLE);
                            TrueFalseActivity.this.popupBackground.setVisibility(View.INVISIBLE);
                            Toast.makeText(TrueFalseActivity.this, TrueFalseActivity.this.getResources().getString(R.string.toast_ad_failed_to_load), Toast.LENGTH_LONG).show();
                            // checkAnswer runs while the game is still paused, so the new question
                            // it may load does not lose time before paused is cleared.
                            QuizGame.this.checkAnswer();
                            QuizGame.this.paused = false;
                            TrueFalseActivity.this.loadExtraLifeHighAd();
                        }
                    }
                });

                // Closing the dialog declines the extra life: the answer is judged as it stands
                // and the game resumes.
                TrueFalseActivity.this.extraLifeCloseButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        pu2.playClick();
                        TrueFalseActivity.this.extraLifeDialogLayout.clearAnimation();
                        TrueFalseActivity.this.popupBackground.clearAnimation();
                        TrueFalseActivity.this.extraLifeDialogLayout.setVisibility(View.INVISIBLE);
                        TrueFalseActivity.this.popupBackground.setVisibility(View.INVISIBLE);
                        QuizGame.this.checkAnswer();
                        QuizGame.this.paused = false;
                    }
                });
            } else {
                this.checkAnswer();
            }

        }

        /**
         * Plays the game-over or victory sound, stops both timers, folds the time bonus into the
         * score once, then posts the result screen, the share popup and, if enabled, the server
         * upload.
         */
        public void endGame() {

            // The branch depends on lives alone: ending with lives left, after the last question,
            // counts as victory.
            if(this.livesLeft == 0) {
                pu2.playGameOver();
                TrueFalseActivity.this.sheepBonusLayout.setVisibility(View.VISIBLE);
                TrueFalseActivity.this.runOnUiThread(new TrueFalseGameOverAnimRunnable(TrueFalseActivity.this));
            } else {
                pu2.playVictory();
            }
            // Timers are stopped before anything else is posted, so no tick can change timeLeft or
            // lives while the end screens are built.
            if(this.roundTimer != null) {
                this.roundTimer.cancel();
                this.roundTimer.purge();
            }
            if(this.answerTimer != null) {
                this.answerTimer.cancel();
                this.answerTimer.purge();
            }

            // the time bonus is added to the score only once
            if(!this.scoreSaved) {
                // For example score 40 with timeBonus 730 becomes 40 + ceil(7.3) = 48.
                double currentScore = this.score;
                double calculateTimeBonus = Math.ceil(this.timeBonus / 100.0);
                this.score = (int) (currentScore + calculateTimeBonus);
            }

            // Set after the check so any later call to endGame skips the addition.
            this.scoreSaved = true;

            // Delays are staggered: the share popup appears after 1000 ms, the result runnable
            // after 1500 ms, and the upload starts after 500 ms.
            TrueFalseActivity.this.handler.postDelayed(new TrueFalseResultRunnable(this), 1500L);


            // The outer runnable already runs on the handler's UI thread, so the inner
            // runOnUiThread runs the popup code at once.
            TrueFalseActivity.this.handler.postDelayed(new Runnable() {
                public void run() {
                    TrueFalseActivity.this.runOnUiThread(new Runnable() {
                        public void run() {


                            TrueFalseActivity.this.shareLayout.startAnimation(TrueFalseActivity.this.popupScaleUp);

                            TrueFalseActivity.this.popupBackground.startAnimation(TrueFalseActivity.this.fadeIn);


                            TrueFalseActivity.this.shareLayout.setVisibility(View.VISIBLE);

                            TrueFalseActivity.this.popupBackground.setVisibility(View.VISIBLE);

                            // The final score text counts up from 0 to the final score over one
                            // second, each frame handed to TrueFalseScoreCountUpdater.
                            ValueAnimator animator = ValueAnimator.ofInt(0, QuizGame.this.score);
                            animator.setDuration(1000L);
                            animator.addUpdateListener(new TrueFalseScoreCountUpdater(TrueFalseActivity.this, TrueFalseActivity.this.finalScoreText));
                            animator.start();

                            // Both popup listeners get this game object, so they can read its
                            // score and state.
                            TrueFalseActivity.this.shareScoreYesButton.setOnClickListener(new FacebookShareClickListener(QuizGame.this));

                            TrueFalseActivity.this.shareScoreCloseButton.setOnClickListener(new ShowAdClickListener(QuizGame.this));
                        }
                    });
                }
            }, 1000L);


            // Uploads only when the "logged" preference is true and a network is available at game
            // end.
            if(TrueFalseActivity.this.preferences.getBoolean("logged", false) && AppUtils.isNetworkAvailable(TrueFalseActivity.this)) {
                TrueFalseActivity.this.handler.postDelayed(new Runnable() {
                    public void run() {
                        TrueFalseActivity.this.runOnUiThread(new Runnable() {
                            @SuppressLint({"NewApi", "DefaultLocale"})
                            public void run() {
                                // Every step of the upload is inside one try block, so an
                                // exception while building one request also skips everything after
                                // it.
                                try {

                                    // submit the score to the top list
                                    String topListUrl = "https://quizserver.example/android_game/services_en_v16.php?m=" + "insert_truefalse_top_list" + "&nick=[NICK]&pass=[PASS]&score=[SCORE]&time=[TIME]";
                                    // Each bracketed placeholder is replaced by its value: name
                                    // and password URL-encoded as UTF-8 from the saved
                                    // preferences, score and elapsedSeconds as plain numbers.
                                    String requestUrl = topListUrl.replace("[NICK]", "" + URLEncoder.encode(TrueFalseActivity.this.preferences.getString("saveusername", ""), "utf-8")).replace("[PASS]", "" + URLEncoder.encode(TrueFalseActivity.this.preferences.getString("saveuserpass", ""), "utf-8")).replace("[SCORE]", "" + QuizGame.this.score).replace("[TIME]", "" + QuizGame.this.elapsedSeconds);
                                    (new RequestTask(TrueFalseActivity.this.context)).execute(requestUrl);


                                    // build and submit the game statistics
                                    String category = Objects.requireNonNull(TrueFalseActivity.this.preferences.getString("selectgame", "")).replace("True or False?", TrueFalseActivity.this.getResources().getString(R.string.game_mode_true_or_false));
                                    // The elapsed time is split into parts, for example 3725
                                    // seconds gives 1 hour, 2 minutes and 5 seconds, shown as
                                    // "01:02:05".
                                    String timestamp = AppUtils.currentTimestamp();
                                    int hours = QuizGame.this.elapsedSeconds / 3600;
                                    int minutes = QuizGame.this.elapsedSeconds % 3600 / 60;
                                    int seconds = QuizGame.this.elapsedSeconds % 60;
                                    // Percent of all loaded questions answered right, with two
                                    // decimals in Locale.ENGLISH: 45 right out of 300 gives
                                    // "15.00".
                                    String correctPercent = String.format(Locale.ENGLISH, "%.2f", (float)QuizGame.this.correctCount / (float)QuizGame.this.questionCount * 100.0F);

                                    // statsHtml is rebuilt in three steps: the right-answers line
                                    // with its percentage, then the score and time line, then the
                                    // log of missed questions and a rule.
                                    QuizGame.this.statsHtml = "<b>" + TrueFalseActivity.this.getResources().getString(R.string.correct_answer_first) + " <font color='#fcfc01'>" + QuizGame.this.correctCount + "</font> " + TrueFalseActivity.this.getResources().getString(R.string.correct_answer_second) + " <font color='#fcfc01'>" + QuizGame.this.questionCount + "</font>. <font color='#00ee00'>(" + correctPercent + "%)</b></font><br>";


                                    QuizGame.this.statsHtml = QuizGame.this.statsHtml + "<b>" + TrueFalseActivity.this.getResources().getString(R.string.correct_answer_third) + " <font color='#fcfc01'>" + QuizGame.this.score + "</font>. " + TrueFalseActivity.this.getResources().getString(R.string.correct_answer_fourth) + " <font color='#fcfc01'>" + String.format("%02d:%02d:%02d", hours, minutes, seconds) + "</font></b><br>";

                                    QuizGame.this.statsHtml = QuizGame.this.statsHtml + QuizGame.this.wrongAnswersHtml;

                                    QuizGame.this.statsHtml = QuizGame.this.statsHtml + "<hr color='#e4a73b'>";

                                    // A two-column header and a content block; the bracketed
                                    // markers are placeholders replaced by the three lines below.
                                    String statsPage = "<div style=\"padding:10px; text-shadow:0px 0px 5px rgba(0, 0, 0, 1); clear:left\">" + "<div style=\"width:50%; color:white; text-shadow:0px 0px 5px rgba(0, 0, 0, 1); clear:left; float:left\"><h3>[CIM]</h3></div>" + "<div style=\"width:50%; color:white; text-shadow:0px 0px 5px rgba(0, 0, 0, 1); float:left\"><h3>[IDO]</h3></div>" + "<div style=\"padding:10px; color:white; text-shadow:0px 0px 5px rgba(0, 0, 0, 1); clear:left\">[TARTALOM]</div>" + "</div>";


                                    // [IDO] gets the localized date label and timestamp, [CIM] the
                                    // category label and category, and [TARTALOM] the statistics
                                    // HTML.
                                    statsPage = statsPage.replace("[IDO]", "<font color='#daa73b'>" + TrueFalseActivity.this.getResources().getString(R.string.globals_date) + " </font>" + timestamp);

                                    statsPage = statsPage.replace("[CIM]", "<font color='#daa73b'>" + TrueFalseActivity.this.getResources().getString(R.string.globals_category) + " </font>" + category);

                                    statsPage = statsPage.replace("[TARTALOM]", QuizGame.this.statsHtml);

                                    // The page is sent as form data, URL-encoded like the name and
                                    // password, since it contains HTML, spaces and ampersands.
                                    String postData = "user=" + URLEncoder.encode(TrueFalseActivity.this.preferences.getString("saveusername", ""), "utf-8") + "&pass=" + URLEncoder.encode(TrueFalseActivity.this.preferences.getString("saveuserpass", ""), "utf-8") + "&tartalom=" + URLEncoder.encode(statsPage, "utf-8");

                                    (new RequestTask(TrueFalseActivity.this.context)).execute("https://quizserver.example/android_game/services_en_v16.php?m=" + "insert_mystats", postData);

                                } catch (Exception e) {

                                    // Failures of either request are only logged; the game screen
                                    // is not told.
                                    e.printStackTrace();
                                }

                            }
                        });
                    }
                }, 500L);
            }

        }

        /**
         * Appends the current question and its right answer to the missed-question log, then one
         * second later fills the answer panel and shows it after another half second.
         */
        public final void revealQuestion() {

            // questionIndex has already been increased by nextQuestion, so the log entry is
            // numbered from 1, for example "3. " for the third question.
            StringBuilder builder = new StringBuilder().append(this.wrongAnswersHtml).append(this.questionIndex).append(". ").append(TrueFalseActivity.this.getResources().getString(R.string.show_question)).append(" <font color='#fcfc01'>\"").append(this.questionBody).append("\"</font> <br>").append(TrueFalseActivity.this.getResources().getString(R.string.show_answer)).append(" <font color='#fcfc01'>");


            // The log only ever grows; endGame adds the whole of it to the statistics page.
            this.wrongAnswersHtml = builder.append(this.correctAnswer).append("</font><br><br>").toString();
            TrueFalseActivity.this.handler.postDelayed(new Runnable() {
                public void run() {
                    TrueFalseActivity.this.runOnUiThread(new Runnable() {
                        @SuppressLint("NewApi")
                        public void run() {
                            // The panel opens in its question view: the question with the right
                            // answer below it, at layout weight 2.5 and aligned to the bottom.
                            TrueFalseActivity.this.questionWasText.setText(Html.fromHtml(QuizGame.this.questionBody));
                            TrueFalseActivity.this.trueOrFalseText.setVisibility(View.VISIBLE);
                            TrueFalseActivity.this.questionWasText.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 2.5F));
                            TrueFalseActivity.this.questionWasText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                            TrueFalseActivity.this.commentButton.setImageResource(R.drawable.book_closed);
                            // The book icon starts shaking one second after the panel text is set,
                            // to draw attention to the explanation.
                            TrueFalseActivity.this.commentButton.postDelayed(new Runnable() {
                                public void run() {
                                    TrueFalseActivity.this.commentButton.startAnimation(TrueFalseActivity.this.shakingBook);
                                }
                            }, 1000L);
                            TrueFalseActivity.this.trueOrFalseText.setText(Html.fromHtml(QuizGame.this.correctAnswer));
                            // The panel and its background fade in half a second after the text is
                            // set.
                            TrueFalseActivity.this.handler.postDelayed(new Runnable() {
                                public void run() {

                                    TrueFalseActivity.this.goodAnswerLayout.startAnimation(TrueFalseActivity.this.popupScaleUp);

                                    TrueFalseActivity.this.commentBackgroundLayout.startAnimation(TrueFalseActivity.this.fadeIn);

                                    TrueFalseActivity.this.goodAnswerLayout.setVisibility(View.VISIBLE);

                                    TrueFalseActivity.this.commentBackgroundLayout.setVisibility(View.VISIBLE);

                                }
                            }, 500L);
                            // toggles between the answer and the explanation
                            TrueFalseActivity.this.commentButton.setOnClickListener(new View.OnClickListener() {
                                // Each press switches views, told apart by whether trueOrFalseText
                                // is visible; pressing also stops the shake animation.
                                public void onClick(View v) {
                                    pu2.playClick();
                                    TrueFalseActivity.this.commentButton.clearAnimation();

                                    // Explanation view: the answer line is removed with GONE, and
                                    // questionWasText gets weight 5.0 and centred text so the
                                    // explanation fills the space.
                                    if(TrueFalseActivity.this.trueOrFalseText.getVisibility() == View.VISIBLE) {
                                        TrueFalseActivity.this.questionWasText.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 5.0F));
                                        TrueFalseActivity.this.questionWasText.setGravity(Gravity.CENTER);
                                        TrueFalseActivity.this.trueOrFalseText.setVisibility(View.GONE);
                                        TrueFalseActivity.this.questionWasText.setText(Html.fromHtml(QuizGame.this.explanation));
                                        TrueFalseActivity.this.commentButton.setImageResource(R.drawable.book_opened);
                                    } else {
                                        // Back to the question view: weight 2.5, bottom alignment,
                                        // and both texts set again from the stored question and
                                        // answer.
                                        TrueFalseActivity.this.questionWasText.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 2.5F));
                                        TrueFalseActivity.this.questionWasText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                                        TrueFalseActivity.this.trueOrFalseText.setVisibility(View.VISIBLE);
                                        TrueFalseActivity.this.trueOrFalseText.setText(Html.fromHtml(QuizGame.this.correctAnswer));
                                        TrueFalseActivity.this.questionWasText.setText(Html.fromHtml(QuizGame.this.questionBody));
                                        TrueFalseActivity.this.commentButton.setImageResource(R.drawable.book_closed);
                                    }
                                }
                            });
                        }
                    });
                }
            }, 1000L);
        }

        /**
         * The two help buttons share this switch, so hints and new-question requests are only
         * possible while an answer can be given.
         */
        public void setAnswerButtonsEnabled(Boolean enabled) {
            TrueFalseActivity.this.answer1Layout.setEnabled(enabled);

            TrueFalseActivity.this.answer2Layout.setEnabled(enabled);

            TrueFalseActivity.this.helpButton1.setEnabled(enabled);
            TrueFalseActivity.this.helpButton3.setEnabled(enabled);
        }

        /**
         * Safe to call at any time: null timers are skipped, and cancelling an already cancelled
         * Timer does nothing.
         */
        public void cancelTimers() {
            if(this.roundTimer != null) {
                this.roundTimer.cancel();
                this.roundTimer.purge();
            }

            if(this.answerTimer != null) {
                this.answerTimer.cancel();
                this.answerTimer.purge();
            }

        }

        /**
         * Shows a lives message and sets the heart image from livesLeft on the UI thread; it reads
         * the value when it runs, not when it is called.
         */
        public final void updateLifeIcons() {

            TrueFalseActivity.this.runOnUiThread(new Runnable() {
                public void run() {

                // Message by count: 4 gives the extra-life text in white, 2 or 3 the plural text
                // and 1 the singular text in yellow, and 0 shows no message.
                int lives = QuizGame.this.livesLeft;
                    String message;
                    int color;

                    if(lives == 4) {
                        message = TrueFalseActivity.this.getResources().getString(R.string.extra_life_added);
                        color = TrueFalseActivity.this.getResources().getColor(R.color.white);

                       QuizGame.showMessage(QuizGame.this, message, color);
                    } else if(lives == 2 || lives == 3) {
                        message = QuizGame.this.livesLeft + " " + TrueFalseActivity.this.getResources().getString(R.string.life_left_plural);
                        color = TrueFalseActivity.this.getResources().getColor(R.color.yellow);

                        QuizGame.showMessage(QuizGame.this, message, color);
                    } else if(lives == 1) {
                        message = QuizGame.this.livesLeft + " " + TrueFalseActivity.this.getResources().getString(R.string.life_left_singular);
                        color = TrueFalseActivity.this.getResources().getColor(R.color.yellow);
                        QuizGame.showMessage(QuizGame.this, message, color);

                    }

                    // The image goes from hearton4 down to hearton1; 1 and 2 use their own pulse
                    // animations, and any other value shows heartoff with no animation.
                    if(QuizGame.this.livesLeft == 4) {
                        TrueFalseActivity.this.lifeImage.setImageResource(R.drawable.hearton4);
                        TrueFalseActivity.this.lifeImage.startAnimation(TrueFalseActivity.this.pulse);
                    } else if(QuizGame.this.livesLeft == 3) {
                        TrueFalseActivity.this.lifeImage.setImageResource(R.drawable.hearton3);
                        TrueFalseActivity.this.lifeImage.startAnimation(TrueFalseActivity.this.pulse);
                    } else if(QuizGame.this.livesLeft == 2) {
                        TrueFalseActivity.this.lifeImage.setImageResource(R.drawable.hearton2);
                        TrueFalseActivity.this.lifeImage.startAnimation(TrueFalseActivity.this.pulseTwoLives);
                    } else if(QuizGame.this.livesLeft == 1) {
                        TrueFalseActivity.this.lifeImage.setImageResource(R.drawable.hearton1);
                        TrueFalseActivity.this.lifeImage.startAnimation(TrueFalseActivity.this.pulseOneLife);
                    } else {
                        TrueFalseActivity.this.lifeImage.setImageResource(R.drawable.heartoff);
                        TrueFalseActivity.this.lifeImage.clearAnimation();

                    }
                }
            });
        }

        /**
         * Shows the score plus the rounded-up time bonus in the header, then reports a points
         * achievement when the shown total falls in one of its windows.
         */
        public final void updateScore() {
            TrueFalseActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    double currentScore = QuizGame.this.score;
                    // Same formula as endGame, for example score 12 with timeBonus 250 shows 12 +
                    // 3 = 15.
                    double bonus = Math.ceil(QuizGame.this.timeBonus/100.0);
                    int total = (int)(currentScore + bonus);
                    TrueFalseActivity.this.scoreText.setText(Html.fromHtml("<font color='#00ee00'>" + TrueFalseActivity.this.getResources().getString(R.string.score) + " </font><font color='#fcfc01'>" + total + "</font>"));


                    // Nothing is reported offline or below 10 points.
                    if(!SplashActivity.isNetworkAvailable(TrueFalseActivity.this.context) || total < 10) {
                        return;
                    }

                    int achievementId;
                    // Totals are checked against narrow windows: 10–15, 50–55, 100–105 and
                    // 200–205, plus any total of 350 or more. A total such as 30 reports nothing.
                    if(total >= 10 && total <= 15) {
                        achievementId = R.string.achievement_trueorfalse_points_10;
                    } else if(total >= 50 && total <= 55) {
                        achievementId = R.string.achievement_trueorfalse_points_50;
                    } else if(total >= 100 && total <= 105) {
                        achievementId = R.string.achievement_trueorfalse_points_100;
                    } else if(total >= 200 && total <= 205) {
                        achievementId = R.string.achievement_trueorfalse_points_200;
                    } else if(total >= 350) {
                        achievementId = R.string.achievement_trueorfalse_points_350;
                    } else {
                        return;
                    }

                    // Runs on every score update inside a window, so the same achievement can be
                    // reported more than once.
                    TrueFalseActivity.this.showAchievement(achievementId);
                }
            });
        }

        /**
         * Lets the static showMessage reach the enclosing activity and its handler.
         */
        final TrueFalseActivity getActivity() {
            return TrueFalseActivity.this;
        }

        // shows the next question and its two answers
        public class QuestionReveal implements Runnable {
            /**
             * The game whose answer buttons are turned back on once the question is shown.
             */
            public final QuizGame quizGame;

            public final String text;

            public final String[] parts;



            /**
             * nextQuestion posts this one second after hiding the old question, passing the
             * decoded text and the tab-split answers.
             */
            public QuestionReveal(QuizGame quizGame, String text, String[] parts) {
                this.quizGame = quizGame;



                this.text = text;

                this.parts = parts;

            }

            /**
             * Sets the question text as HTML and the two answers as plain text, enables the answer
             * and help buttons, and then makes all three visible with their animations.
             */
            public void run() {
                TrueFalseActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        TrueFalseActivity.this.questionText.setText(Html.fromHtml(QuestionReveal.this.text));

                        // Index 0 goes to the true-answer view and index 1 to the false-answer
                        // view; these match the "0" and "1" the two answer layouts record.
                        TrueFalseActivity.this.trueAnswerText.setText(QuestionReveal.this.parts[0]);

                        TrueFalseActivity.this.falseAnswerText.setText(QuestionReveal.this.parts[1]);

                        // This is the only place shown that turns the answer buttons back on after
                        // nextQuestion or a miss disabled them.
                        QuestionReveal.this.quizGame.setAnswerButtonsEnabled(Boolean.TRUE);

                        TrueFalseActivity.this.questionText.setVisibility(View.VISIBLE);

                        TrueFalseActivity.this.trueAnswerText.setVisibility(View.VISIBLE);

                        TrueFalseActivity.this.falseAnswerText.setVisibility(View.VISIBLE);

                        TrueFalseActivity.this.questionText.startAnimation(TrueFalseActivity.this.alphaIn);

                        TrueFalseActivity.this.trueAnswerText.startAnimation(TrueFalseActivity.this.popupScaleUp);

                        TrueFalseActivity.this.falseAnswerText.startAnimation(TrueFalseActivity.this.popupScaleUp);

                    }
                });
            }
        }
    }
}
