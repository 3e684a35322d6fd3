/*
 * Runs the timed quiz screen with unlimited lives. onCreate binds the layout's views and
 * animations, builds the static GameState and loads the first question. Each answer tap goes
 * through checkAnswer: a right answer scores and calls showNextQuestion, and a wrong one flashes
 * the correct answer and hands off to BookPanelRunnable. GameState holds the round's shared data
 * (question list, next index, score, elapsed seconds) and is also reached statically through game,
 * so timer ticks and helper runnables work on the same object. A java.util.Timer counts seconds
 * off the UI thread, skips ticks while paused, and is cancelled when the questions run out or the
 * owning activity is destroyed.
 */
package us.teltera.bibletrivia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.text.HtmlBuilder;
import c.c.b.b.j.a.pu2;

import app.database.Pair;

import app.ui.AnimatedMessageRunnable;
import app.ui.AngelIdleRunnable;
import app.ui.BookPanelRunnable;
import app.ui.HtmlTextRunnable;
import app.ui.MainNoLivesCongratsRunnable;
import app.ui.MainNoLivesExitCloseListener;
import app.ui.MainNoLivesIntroRunnable;
import app.ui.MainNoLivesNextClickListener;
import app.ui.MainNoLivesToSelectListener;
import app.ui.NoLivesNewQuestionClickListener;
import app.ui.NoLivesAnswerBackgroundRunnable;
import app.ui.NoLivesHintClick;
import app.ui.NoLivesPopupBackgroundClick;
import app.ui.NoLivesInfoTextRunnable;
import app.ui.NoLivesCommentBackgroundClick;
import app.ui.NoLivesStartClickListener;
import app.ui.NoLivesResultButtonsRunnable;
import app.ui.SocialActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Views and animations are public so the app.ui runnables and listeners, which receive this
 * activity or its GameState, can drive them directly.
 */
public class MainNoLivesActivity extends SocialActivity {

    public TextView answerFirstView;
    public TextView answerSecondView;
    public TextView answerThirdView;
    public TextView answerFourthView;

    public LinearLayout answer1Container;
    public LinearLayout answer2Container;
    public LinearLayout answer3Container;
    public LinearLayout answer4Container;

    public LinearLayout buttonHeaderLayout;

    public ImageView infiniteLivesIcon;
    public ImageView help2Button;
    public ImageView help3Button;
    public TextView infosText;
    public TextView pointsText;
    public TextView questionText;
    public LinearLayout divineLayout;

    public TextView newGameText;
    public TextView exitText;

    public LinearLayout exitDialogLayout;
    public LinearLayout popupBgLayout;

    public LinearLayout popupCommentBgLayout;


    public LinearLayout notificationLayout;
    public TextView notificationText;
    public LinearLayout goodAnswerLayout;
    public ImageView killGoodAnswerButton;
    public ImageView openCommentButton;

    public TextView questionWasText;
    public TextView correctAnswerText;
    public ImageView divineInfoCloseButton;
    public ImageView characterImage;

    public LinearLayout newGameExitLayout;
    /**
     * Zero-based index of the tapped answer as text, "0" to "3"; checkAnswer compares it with
     * correctIndexText as a string.
     */
    public String selectedAnswer;

    public SharedPreferences prefs;

    public Animation popupFadeOutAnim;
    public Animation answersFadeOutAnim;
    public Animation popupScaleUpAnim;
    public Animation fadeInAnim;
    public Animation alphaInAnim;
    public Animation flashingAnim;
    public Animation shakingExitDialogAnim;
    public Animation shakingBookAnim;
    public Animation bottomToTopAnim;
    public Animation topOutAlphaOutAnim;
    public Animation topToBottomAnim;
    public Animation scaleInAnim;
    public Animation bgLeftInAnim;
    public Animation bgRightInAnim;
    public Animation pulseAnim;

    /**
     * Static so timer ticks and helper classes reach the current round; each onCreate replaces it,
     * and only the instance that owns it clears it in onDestroy.
     */
    public static GameState game;
    /**
     * Created while the activity is constructed, so it posts to the main thread; GameState shares
     * this same handler for all of its delayed UI steps.
     */
    public Handler handler = new Handler();

    /**
     * Inner class, so it reads and changes the enclosing activity's views directly; construct it
     * only after onCreate has bound the views and loaded pulseAnim.
     */
    public class GameState {
        /**
         * Null until onCreate starts it, and onCreate starts it only when the info popup is
         * skipped; every cancel site checks for null first.
         */
        public Timer timer;

        public String correctIndexText;
        /**
         * correctIndexText is the raw value from the question data, and correctIndex is the same
         * value parsed to an int.
         */
        public int correctIndex;

        /**
         * helpUsed is checked and cleared by showNextQuestion; wrongAnswer picks that method's
         * background-reset delay and is set by checkAnswer.
         */
        public boolean helpUsed;
        public boolean wrongAnswer;

        public int questionCount;
        /**
         * Points at the next question to load, not the one on screen, because showNextQuestion
         * increments it after reading.
         */
        public int questionIndex = 0;
        public int score = 0;
        public int elapsedSeconds = 0;
        /**
         * Set by onPause and cleared by onResume; a paused game keeps its timer but counts no
         * seconds.
         */
        public boolean paused;
        public boolean gameOver;
        public ArrayList<ArrayList<Pair<String, String>>> questionList;
        public int pointsPerQuestion;
        public String questionContent;
        public String correctAnswerContent;
        public String explanationContent;
        public final Random random = new Random();
        public final MainNoLivesActivity activity = MainNoLivesActivity.this;
        public final Handler handler = MainNoLivesActivity.this.handler;

        {
            // The previous game's timer stops here: its ticks read the static game, which is this one next.
            if (game != null && game.timer != null) {
                game.timer.cancel();
                game.timer.purge();
            }
            // The list is fetched once per game, so questionCount is fixed; an empty list ends the
            // game on the first showNextQuestion call.
            questionList = pu2.getRandomQuestions(null);
            questionCount = questionList.size();
            // Needs pulseAnim to be loaded already, which onCreate does before it builds the game.
            infiniteLivesIcon.startAnimation(pulseAnim);
        }

        /**
         * Loads the question at questionIndex, hides the old one, shows the new text after 1000 ms
         * and re-binds the four answer listeners, or ends the game when no questions remain.
         */
        public void showNextQuestion() throws UnsupportedEncodingException {
            // With 10 questions the indexes 0 to 9 load normally, and the call made when
            // questionIndex reaches 10 ends the game instead.
            if (questionIndex >= questionCount) {             // Játék vége
                // Congratulations and the game-over text go out after 10 ms and New game / Exit
                // after 1500 ms; the timer is cancelled so the clock stops at the final time.
                handler.postDelayed(new MainNoLivesCongratsRunnable(this), 10);
                pu2.playVictory();
                String gameOverStr = getResources().getString(R.string.game_over);
                int yellow = getResources().getColor(R.color.yellow);
                handler.postDelayed(new HtmlTextRunnable(this, yellow, gameOverStr), 10);

                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                }
                gameOver = true;

                handler.postDelayed(new NoLivesResultButtonsRunnable(this), 1500);

                if (timer != null) timer.cancel();
                return;

            }

            // After a hint, NoLivesAnswerBackgroundRunnable resets the answer backgrounds: at once
            // after a wrong answer, or after 1000 ms otherwise. The hint button image is restored
            // and the flag cleared so the next question starts unhinted.
            if (helpUsed) {
                int delay = wrongAnswer ? 0 : 1000;
                handler.postDelayed(new NoLivesAnswerBackgroundRunnable(this), delay);
                help2Button.setImageResource(R.drawable.help2);
                helpUsed = false;
            } else {
                // Kérdés betöltése idő alatt eltünjön a válasz kijelölés
                answer1Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
                answer2Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
                answer3Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
                answer4Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
            }
            // Redraws the clock right away, without waiting for the next timer tick.
            updateTimerDisplay();
            // Each question is a list of pairs read by position: the value at 1 is the question, 2
            // the tab-separated answers, 3 the correct index and 4 the explanation. Positions 1, 2
            // and 4 are URL-decoded as UTF-8.
            ArrayList<Pair<String, String>> questionData = questionList.get(questionIndex);
            final String questionContentLocal = URLDecoder.decode(questionData.get(1).second, "utf-8");
            String answersRaw = URLDecoder.decode(questionData.get(2).second, "utf-8");
            correctIndexText = questionData.get(3).second;
            String explanationContentLocal = URLDecoder.decode(questionData.get(4).second, "utf-8");

            // The display code reads answers[0] to answers[3], so the decoded answer string must
            // hold at least four tab-separated parts.
            final String[] answers = answersRaw.split("\t");

            // Összes kérdés adat (kérdés)
            questionContent = questionContentLocal;
            // With correctIndexText "2", correctIndex becomes 2 and correctAnswerContent becomes
            // answers[2], the third answer.
            correctIndex = Integer.parseInt(correctIndexText);
            correctAnswerContent = answers[Integer.parseInt(correctIndexText)];
            explanationContent = explanationContentLocal;

            questionText.setVisibility(View.INVISIBLE);
            answerFirstView.setVisibility(View.INVISIBLE);
            answerSecondView.setVisibility(View.INVISIBLE);
            answerThirdView.setVisibility(View.INVISIBLE);
            answerFourthView.setVisibility(View.INVISIBLE);
            // Answers stay disabled until the delayed block below re-enables them (or, while the info
            // popup is up, its close button), so taps in the 1000 ms before the new question appears
            // are ignored.
            setAnswersEnabled(false);

            // A kérdés és a válaszok megjelenítése késleltetve
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    {
                        {
                            // The handler already runs this on the main thread, where
                            // runOnUiThread runs its body at once.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    questionText.setText(Html.fromHtml(questionContentLocal));
                                    answerFirstView.setText(answers[0]);
                                    answerSecondView.setText(answers[1]);
                                    answerThirdView.setText(answers[2]);
                                    answerFourthView.setText(answers[3]);

                                    // Answers become tappable only if the info popup is hidden;
                                    // while it is shown, its close button has to enable them.
                                    setAnswersEnabled(divineLayout.getVisibility() != View.VISIBLE);

                                    questionText.setVisibility(View.VISIBLE);
                                    answerFirstView.setVisibility(View.VISIBLE);
                                    answerSecondView.setVisibility(View.VISIBLE);
                                    answerThirdView.setVisibility(View.VISIBLE);
                                    answerFourthView.setVisibility(View.VISIBLE);

                                    //Animation
                                    questionText.startAnimation(alphaInAnim);

                                    // The same Animation object is started on all four answers, so
                                    // they scale up together.
                                    answerFirstView.startAnimation(popupScaleUpAnim);
                                    answerSecondView.startAnimation(popupScaleUpAnim);
                                    answerThirdView.startAnimation(popupScaleUpAnim);
                                    answerFourthView.startAnimation(popupScaleUpAnim);
                                }
                            });
                        }
                    }
                }
            }, 1000);


            //Válasz gombok

            answer1Container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap stores its own index and checks it; setting the listeners again on
                    // every question replaces the previous ones.
                    pu2.playClick();
                    selectedAnswer = "0";
                    checkAnswer();
                }
            });

            answer2Container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pu2.playClick();
                    selectedAnswer = "1";
                    checkAnswer();
                }
            });

            answer3Container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pu2.playClick();
                    selectedAnswer = "2";
                    checkAnswer();
                }
            });

            answer4Container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pu2.playClick();
                    selectedAnswer = "3";
                    checkAnswer();
                }
            });

            // Every question is worth one point when it loads, so checkAnswer's singular wording
            // applies unless something changes this value later.
            pointsPerQuestion = 1;
            // Incremented only after the data is read, so the end-of-game check on the next call
            // compares the count of questions already loaded.
            questionIndex++;
        }

        /**
         * Formats elapsedSeconds as hh:mm:ss in green into pointsText on the UI thread. For
         * example, 3725 seconds gives 1 hour, 125 / 60 = 2 minutes and 3725 % 60 = 5 seconds,
         * shown as "01:02:05".
         */
        public final void updateTimerDisplay() {
            runOnUiThread(new Runnable() {
                @SuppressLint("DefaultLocale")
                @Override
                public void run() {
                    {
                        int elapsed = elapsedSeconds;
                        int hours = elapsed / 3600;
                        int minutes = (elapsed % 3600) / 60;
                        int seconds = elapsed % 60;
                        String fontGreen = "<font color='#00ee00'>";

                        String htmlString = HtmlBuilder.startWith(fontGreen)
                                .append(String.format("%02d:%02d:%02d", hours, minutes, seconds))
                                .append("</font> ")
                                .toString();
                        pointsText.setText(Html.fromHtml(htmlString));
                    }
                }
            });
        }

        /**
         * Compares the stored tap with the correct index. A match plays a sound, shows a random
         * success message with the points, adds them to the score and loads the next question. A
         * mismatch disables the answers, highlights the right one and hands off to
         * BookPanelRunnable.
         */
        public void checkAnswer() {
            // Works on the static game, which is this instance while it is the current round.
            GameState game = MainNoLivesActivity.game;
            String corrIndex = game.correctIndexText;

            // The compare is a string equality, so correctIndexText must be exactly "0" to "3" for
            // a correct tap to match.
            if (corrIndex.equals(selectedAnswer)) {     // Helyes válasz

                pu2.playGood();
                game.wrongAnswer = false;

                String[] successNotifications = getResources().getStringArray(R.array.success_notifications);
                // nextInt needs a non-empty success_notifications array, or it throws.
                String notification = successNotifications[game.random.nextInt(successNotifications.length)];
                // The two branches differ only in the singular or plural word for points; the
                // yellow "+N points." suffix is appended after the random message.
                if (game.pointsPerQuestion == 1) {
                    notification = HtmlBuilder.concat(notification, "<font color='#fcfc01'> +")
                            .append(game.pointsPerQuestion)
                            .append(" ")
                            .append(getResources().getString(R.string.point_singular))
                            .append(". </font>")
                            .toString();
                    runOnUiThread(new AnimatedMessageRunnable(game, notification));
                } else {
                    notification = HtmlBuilder.concat(notification, "<font color='#fcfc01'> +")
                            .append(game.pointsPerQuestion)
                            .append(" ")
                            .append(getResources().getString(R.string.point_plural))
                            .append(". </font>")
                            .toString();
                    runOnUiThread(new AnimatedMessageRunnable(game, notification));
                }

                // The score is added before the next question loads, so a game-over reached next
                // already includes this point.
                game.score += game.pointsPerQuestion;
                game.updateTimerDisplay();

                try {
                    // Moves on at once with no pause, unlike the wrong-answer path, which waits
                    // for the flash.
                    game.showNextQuestion();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            } else {                    // Rossz válasz

                pu2.playBad();
                // Disabling the answers and hint buttons stops further taps while the correct
                // answer flashes.
                game.setAnswersEnabled(false);

                game.wrongAnswer = true;

                // A value outside "0" to "3" stays -1, and the switch below then highlights no
                // answer.
                int correctAnswer = -1;
                switch (corrIndex) {
                    case "0":
                        correctAnswer = 0;
                        break;
                    case "1":
                        correctAnswer = 1;
                        break;
                    case "2":
                        correctAnswer = 2;
                        break;
                    case "3":
                        correctAnswer = 3;
                        break;
                }

                // The correct container flashes and keeps the good-answer background until the
                // next question resets the backgrounds.
                switch (correctAnswer) {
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

                // Moving on after a wrong answer is left to BookPanelRunnable 1000 ms
                // later, after the correct answer has flashed.
                handler.postDelayed(new BookPanelRunnable(game), 1000);
                // Redraws the clock, since this path does not call showNextQuestion.
                game.updateTimerDisplay();
            }
        }

        /**
         * Turns the four answer containers and both help buttons on or off together, so hints
         * can't be used while answers are locked.
         */
        public void setAnswersEnabled(Boolean enabled) {
            answer1Container.setEnabled(enabled);
            answer2Container.setEnabled(enabled);
            answer3Container.setEnabled(enabled);
            answer4Container.setEnabled(enabled);
            help2Button.setEnabled(enabled);
            help3Button.setEnabled(enabled);
        }

    }

    /**
     * Back never leaves the screen directly: it shakes the info popup if that is shown, or else
     * toggles the exit dialog.
     */
    @Override
    public void onBackPressed() {

        pu2.playClick();

        // The info popup has to be closed with its own button, so Back only shakes it.
        if (divineLayout.getVisibility() == View.VISIBLE) {
            Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shaking_exit_dialog);
            divineLayout.startAnimation(shakeAnim);

        } else {
            // The dialog's listeners are bound each time it opens. Only INVISIBLE counts as
            // closed, so any other hidden state takes the close branch.
            if (exitDialogLayout.getVisibility() == View.INVISIBLE) {
                ImageView closeButton = (ImageView) findViewById(R.id.exit_popup_close);
                ImageView yesButton = (ImageView) findViewById(R.id.exit_popup_yes);
                exitDialogLayout.startAnimation(popupScaleUpAnim);
                popupBgLayout.startAnimation(fadeInAnim);
                exitDialogLayout.setVisibility(View.VISIBLE);
                popupBgLayout.setVisibility(View.VISIBLE);

                // The close button runs MainNoLivesExitCloseListener and the yes button runs
                // MainNoLivesToSelectListener.
                closeButton.setOnClickListener(new MainNoLivesExitCloseListener(this));
                yesButton.setOnClickListener(new MainNoLivesToSelectListener(this));
            } else {
                // A second Back closes the open dialog and its dimmed background without leaving.
                exitDialogLayout.startAnimation(popupFadeOutAnim);
                popupBgLayout.startAnimation(popupFadeOutAnim);
                exitDialogLayout.setVisibility(View.INVISIBLE);
                popupBgLayout.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Order matters here: views and animations first, then GameState (its initializer uses them),
     * then the first question, then either the info popup or the timer.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The private preferences file holds the "hidden" flag read below to choose between the
        // info popup and starting at once.
        prefs = getSharedPreferences("us.teltera.bibletrivia", Context.MODE_PRIVATE);

        setContentView(R.layout.activity_mainnolives);

        exitDialogLayout = (LinearLayout) findViewById(R.id.dialog_exit);
        buttonHeaderLayout = (LinearLayout) findViewById(R.id.buttonHeader);
        infiniteLivesIcon = (ImageView) findViewById(R.id.infinite_lives);
        help2Button = (ImageView) findViewById(R.id.imageViewHelp2);
        help3Button = (ImageView) findViewById(R.id.imageViewHelp3);
        infosText = (TextView) findViewById(R.id.textViewInfos);
        pointsText = (TextView) findViewById(R.id.textViewYourPoint);
        questionText = (TextView) findViewById(R.id.question);

        answerFirstView = (TextView) findViewById(R.id.answer_first);
        answerSecondView = (TextView) findViewById(R.id.answer_second);
        answerThirdView = (TextView) findViewById(R.id.answer_third);
        answerFourthView = (TextView) findViewById(R.id.answer_fourth);

        answer1Container = (LinearLayout) findViewById(R.id.answer_1_container);
        answer2Container = (LinearLayout) findViewById(R.id.answer_2_container);
        answer3Container = (LinearLayout) findViewById(R.id.answer_3_container);
        answer4Container = (LinearLayout) findViewById(R.id.answer_4_container);

        questionWasText = (TextView) findViewById(R.id.tv_question_was);
        correctAnswerText = (TextView) findViewById(R.id.tv_correct_answer_show);

        notificationLayout = (LinearLayout) findViewById(R.id.textViewNotification);
        notificationText = (TextView) findViewById(R.id.tv_notification);
        newGameText = (TextView) findViewById(R.id.textViewNewGame);
        exitText = (TextView) findViewById(R.id.textViewExit);
        killGoodAnswerButton = (ImageView) findViewById(R.id.textViewKillGoodAnswer);
        openCommentButton = (ImageView) findViewById(R.id.open_comment);
        goodAnswerLayout = (LinearLayout) findViewById(R.id.RLGoodanswer);
        popupBgLayout = (LinearLayout) findViewById(R.id.popup_bg);
        popupCommentBgLayout = (LinearLayout) findViewById(R.id.popup_comment_bg);
        characterImage = (ImageView) findViewById(R.id.iv_character);
        newGameExitLayout = (LinearLayout) findViewById(R.id.LLNewGameExit);
        divineInfoCloseButton = (ImageView) findViewById(R.id.divine_info_popup_close);
        divineLayout = (LinearLayout) findViewById(R.id.bg_layout_divine_layout);


        popupFadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.popup_fade_out);
        answersFadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.answers_fade_out);
        popupScaleUpAnim = AnimationUtils.loadAnimation(this, R.anim.popup_scale_up);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        shakingExitDialogAnim = AnimationUtils.loadAnimation(this, R.anim.shaking_exit_dialog);

        alphaInAnim = AnimationUtils.loadAnimation(this, R.anim.animalpha_in);
        flashingAnim = AnimationUtils.loadAnimation(this, R.anim.flashing);

        shakingBookAnim = AnimationUtils.loadAnimation(this, R.anim.shaking_book);
        bottomToTopAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_to_top);
        topOutAlphaOutAnim = AnimationUtils.loadAnimation(this, R.anim.top_out30_alphaout);
        topToBottomAnim = AnimationUtils.loadAnimation(this, R.anim.top_to_bottom3);
        scaleInAnim = AnimationUtils.loadAnimation(this, R.anim.scale_in);
        bgLeftInAnim = AnimationUtils.loadAnimation(this, R.anim.bg_left_in);
        bgRightInAnim = AnimationUtils.loadAnimation(this, R.anim.bg_right_in);
        // pulseAnim has to be loaded before the new GameState() line, because the GameState
        // initializer starts it.
        pulseAnim = AnimationUtils.loadAnimation(this, R.anim.pulse);


        // Both runnables are posted from the main thread, so they run at once in this order.
        runOnUiThread(new AngelIdleRunnable(this));

        popupBgLayout.setOnClickListener(new NoLivesPopupBackgroundClick(this));
        popupCommentBgLayout.setOnClickListener(new NoLivesCommentBackgroundClick(this));

        // The header, info text and answer containers start hidden; the intro runnable is given
        // the activity so it can bring them in.
        buttonHeaderLayout.setVisibility(View.INVISIBLE);
        infosText.setVisibility(View.INVISIBLE);
        answer1Container.setVisibility(View.INVISIBLE);
        answer2Container.setVisibility(View.INVISIBLE);
        answer3Container.setVisibility(View.INVISIBLE);
        answer4Container.setVisibility(View.INVISIBLE);

        runOnUiThread(new MainNoLivesIntroRunnable(this));

        // Replacing the static game here makes the initializer cancel the previous round's timer
        // first.
        game = new GameState();

        //Help gombok
        help2Button.setOnClickListener(new NoLivesHintClick(this));

        help3Button.setOnClickListener(new NoLivesNewQuestionClickListener(this));

        try {
            // Loads the first question now; its text appears after the 1000 ms delay inside
            // showNextQuestion.
            game.showNextQuestion();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Bound to this game object, so a later game needs the listener bound again.
        killGoodAnswerButton.setOnClickListener(new MainNoLivesNextClickListener(game));

        // The screen stays on for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // When "hidden" is false, the info popup opens with answers disabled and no timer is
        // started here. Its close button, bound to NoLivesStartClickListener, takes over from
        // there.
        if (!prefs.getBoolean("hidden", false)) {
            game.setAnswersEnabled(false);

            divineInfoCloseButton.setOnClickListener(new NoLivesStartClickListener(this));
            divineLayout.startAnimation(popupScaleUpAnim);
            popupBgLayout.startAnimation(fadeInAnim);
            divineLayout.setVisibility(View.VISIBLE);
            popupBgLayout.setVisibility(View.VISIBLE);
        } else {
            // Stopper elinditása
            game.timer = new Timer();
            // Fires first after 1000 ms and then every 1000 ms on the timer's own thread, so UI
            // work from it has to be posted to the main thread.
            game.timer.schedule(new TimerTask() {            // Egy timer, ami egy masdopercenkent meghivja a runt, ergo idore mult
                @Override
                public void run() {
                    // Reads the static game on each tick, so the ticks follow whichever round is
                    // current.
                    GameState game = MainNoLivesActivity.game;
                    // A paused tick returns without counting, so time spent in the background is
                    // not added.
                    if (game.paused) return;
                    game.elapsedSeconds++;

                    // The info text runnable goes to the UI thread, and updateTimerDisplay posts
                    // its own UI-thread update.
                    runOnUiThread(new NoLivesInfoTextRunnable(game));

                    game.updateTimerDisplay();
                }
            }, 1000, 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A newer instance's game is left alone: its onCreate may run before this onDestroy.
        if (game != null && game.activity != this) return;
        // Cancelling stops future ticks, and purge drops the cancelled tasks from the timer's
        // queue.
        if (game != null && game.timer != null) {
            game.timer.cancel();
            game.timer.purge();
        }
        // Clearing the static field lets the finished round and its activity be released.
        game = null;
    }

    /**
     * Only pauses the count; the timer keeps running and ticks return early until onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (game != null) game.paused = true;
    }

    /**
     * Resumes counting from the stored elapsedSeconds, so a paused stretch leaves no jump in the
     * clock.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (game != null) game.paused = false;
    }

    /**
     * Handles no request code here and passes every result on to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Saves no game state; the round lives only in the static game field.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Adds no behaviour beyond the superclass; game setup happens in onCreate.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The timer is not stopped here; only onPause sets the paused flag, and only onDestroy cancels
     * the timer.
     */
    @Override
    public void onStop() {
        super.onStop();


    }
}
