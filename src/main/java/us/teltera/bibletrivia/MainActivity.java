/*
 * Runs one timed multiple-choice quiz per activity instance. onCreate finds the views, loads
 * animations and ads, builds a GameSession and asks it for the first question. GameSession holds
 * all per-game state: questions, lives, score, time bonus, extra-life question numbers and the
 * review history. It drives the loop showQuestion, answer tap, handleAnswerTap, checkAnswer, and
 * endGame runs when the questions run out or lives reach zero. Two java.util.Timer tasks tick each
 * second on their own thread and hop to the UI thread, where the paused flag freezes both clocks.
 * Mode-specific visuals are chosen from the "selectgame" preference and handed to runnables and
 * listeners that receive the activity or the session.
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
import c.c.b.b.a.f_2;
import c.c.b.b.a.m;
import c.c.b.b.i.a_2;
import c.c.b.b.i.d_2;
import c.c.b.b.i.e_2;
import c.c.b.b.j.a.pu2;
import c.c.b.b.j.j.o;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.util.AppUtils;
import app.database.Pair;
import app.request.RequestTask;

import app.ui.AllAnsweredRunnable;
import app.core.ui.AllFloorAdLoadCallback;
import app.ui.AnswerFeedbackRunnable;
import app.ui.MainColoredMessageRunnable;
import app.ui.AppPreferences;
import app.core.ui.BasicCorrectAnswerDelayedRunnable;
import app.core.ui.BasicCorrectAnswerRunnable;
import app.core.ui.BasicModeSetupRunnable;
import app.core.ui.BasicRoundDelayedRunnable;
import app.core.ui.BasicRoundRunnable;
import app.core.ui.BasicWrongAnswerDelayedRunnable;
import app.core.ui.BasicWrongAnswerRunnable;
import app.core.ui.CommentPopupBackgroundClickListener;
import app.ui.CorrectAnswerTextRunnable;
import app.core.ui.DefaultCorrectAnswerDelayedRunnable;
import app.core.ui.DefaultCorrectAnswerRunnable;
import app.core.ui.DefaultModeSetupRunnable;
import app.core.ui.DefaultRoundDelayedRunnable;
import app.core.ui.DefaultRoundRunnable;
import app.core.ui.DefaultWrongAnswerDelayedRunnable;
import app.core.ui.DefaultWrongAnswerRunnable;
import app.core.ui.ExitCloseClickListener;
import app.core.ui.ExitYesClickListener;
import app.core.ui.ExtraLifeAdContentCallback;
import app.core.ui.ExtraLifeAllFloorAdLoadCallback;
import app.core.ui.ExtraLifeMediumFloorAdLoadCallback;
import app.ui.GoogleSignInListener;
import app.core.ui.Help1ClickListener;
import app.core.ui.Help2ClickListener;
import app.core.ui.Help3ClickListener;
import app.core.ui.HighFloorAdLoadCallback;
import app.core.ui.KillGoodAnswerClickListener;
import app.ui.MainAnswerResetRunnable;
import app.ui.MainResultButtonsRunnable;
import app.ui.MainShareCloseClickListener;
import app.ui.MainSadSheepRunnable;
import app.ui.MainShareFacebookClickListener;
import app.ui.MainSheepBonusRunnable;
import app.core.ui.OldTestamentCorrectAnswerDelayedRunnable;
import app.core.ui.OldTestamentCorrectAnswerRunnable;
import app.core.ui.OldTestamentModeSetupRunnable;
import app.core.ui.OldTestamentRoundDelayedRunnable;
import app.core.ui.OldTestamentRoundRunnable;
import app.core.ui.OldTestamentWrongAnswerDelayedRunnable;
import app.core.ui.OldTestamentWrongAnswerRunnable;
import app.core.ui.PopupBackgroundClickListener;
import app.core.ui.ScoreCountUpdateListener;
import app.ui.MainQuestionTimeRunnable;
import app.ui.SocialActivity;
import app.core.ui.StartupUiRunnable;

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
 * GameSession is a non-static inner class, so each session reads and writes this activity's view,
 * animation and preference fields directly rather than through parameters.
 */
public class MainActivity extends SocialActivity {

    /**
     * Built in onCreate and stored in the static game field. Its constructor already uses prefs,
     * lifeIcon and pulseAnim of the outer activity, so those must be assigned before it is
     * created. Its initializer for historyHtml also calls getResources on the outer activity.
     */
    public class GameSession {

        /**
         * Each question is a list of pairs read by position: index 1 holds the question text, 2
         * the tab-separated answers, 3 the correct answer index as a string, and 4 the
         * explanation. The texts are URL-encoded UTF-8 and are decoded in showQuestion.
         */
        public ArrayList<ArrayList<Pair<String, String>>> questions;
        public int questionCount;

        /**
         * The six drawn question numbers at which the extra-life offer can fire. The same values
         * are copied into extraLifeIndexes, and that list is the one handleAnswerTap consults and
         * consumes.
         */
        public int firstExtraLifeIndex, secondExtraLifeIndex, thirdExtraLifeIndex, fourthExtraLifeIndex, fifthExtraLifeIndex, sixthExtraLifeIndex;

        /**
         * Starts at 3. The timeout path and a wrong pick in checkAnswer subtract one, and
         * addExtraLife adds one. Both subtracting paths compare against exactly 0 to call endGame.
         */
        public int lives = 3;
        /**
         * timeLeft is reset to 61 at each showQuestion and counts down once per unpaused second.
         * timeBonus sums the seconds left at every answered question and is later worth
         * ceil(timeBonus / 100) points.
         */
        public int questionIndex = 0, score = 0, elapsedSeconds = 0, timeLeft = 60, timeBonus = 0;
        /**
         * Set by endGame so the time bonus is folded into score only once, even if endGame runs
         * again.
         */
        public boolean finished;
        public ArrayList<Integer> extraLifeIndexes = new ArrayList<>();
        public String resultHtml = "";
        public int correctCount = 0;
        /**
         * Starts with the incorrect_answers heading. showAnswerExplanation appends one entry per
         * call, and endGame copies the whole text into the stats page.
         */
        public String historyHtml = getResources().getString(R.string.incorrect_answers) + "<br>";

        /**
         * 1 for a normal question and 3 for a checkpoint. It is set in showQuestion and added to
         * score by checkAnswer on a correct pick.
         */
        public int questionPoints;
        /**
         * Read by showQuestion to choose a 0 ms instead of a 1000 ms delay for
         * MainAnswerResetRunnable when pendingStart is set.
         */
        public boolean wrongAnswer;
        public boolean extraTimeUsed;
        public boolean narrowAnswersUsed;

        public Timer questionTimer;
        public Timer elapsedTimer;
        /**
         * Kept as the string "0" to "3" so it can be compared with selectedAnswer and used as
         * switch labels. correctIndex holds the same value parsed as an int.
         */
        public String correctCode;
        public int correctIndex;
        public boolean hintUsed;
        public String questionBody;
        public String correctAnswerBody;
        public String explanationText;
        /**
         * Checked by both timer tasks; while it is true neither elapsedSeconds nor timeLeft
         * changes. It is set by onPause and the extra-life offer, and cleared by onResume and the
         * offer popup's buttons.
         */
        public boolean paused;
        /**
         * When true, the next showQuestion resets the answer backgrounds through a posted
         * MainAnswerResetRunnable instead of directly, then clears the flag.
         */
        public boolean pendingStart;

        /**
         * Used only to pick the success message in checkAnswer.
         */
        public final Random random = new Random();
        /**
         * Both this field and owner point at the enclosing activity, so runnables handed only this
         * session can still reach the activity.
         */
        public final MainActivity activity = MainActivity.this;
        public final MainActivity owner = MainActivity.this;

        /**
         * Order of work: cancel timers, load the questions for the chosen mode, draw the six
         * extra-life question numbers, start the life icon pulse, then start the elapsed-time
         * clock. No question is shown here; onCreate calls showQuestion afterwards.
         */
        public GameSession() {
            cancelTimers();
            String gameMode = prefs.getString("selectgame", "");
            // A null preference or the "Összes" value becomes a null filter. Any other value,
            // including the empty default, is read again and passed on unchanged.
            if (gameMode == null || gameMode.equals("Összes")) gameMode = null;
            else gameMode = prefs.getString("selectgame", "");
            // questionCount is fixed from this list. showQuestion ends the game once questionIndex
            // reaches it, so an empty list ends the game on the first call.
            questions = pu2.getRandomQuestions(gameMode);
            questionCount = questions.size();

            // Each index comes from AppUtils.randomInt with its own pair of bounds, such as 20 and
            // 5 here or 800 and 450 for the sixth. A drawn number larger than questionCount is
            // never reached by questionIndex, so that offer never appears.
            firstExtraLifeIndex = AppUtils.randomInt(20, 5);
            extraLifeIndexes.add(firstExtraLifeIndex);
            secondExtraLifeIndex = AppUtils.randomInt(50, 30);
            extraLifeIndexes.add(secondExtraLifeIndex);
            thirdExtraLifeIndex = AppUtils.randomInt(100, 75);
            extraLifeIndexes.add(thirdExtraLifeIndex);
            fourthExtraLifeIndex = AppUtils.randomInt(200, 125);
            extraLifeIndexes.add(fourthExtraLifeIndex);
            fifthExtraLifeIndex = AppUtils.randomInt(400, 250);
            extraLifeIndexes.add(fifthExtraLifeIndex);
            sixthExtraLifeIndex = AppUtils.randomInt(800, 450);
            extraLifeIndexes.add(sixthExtraLifeIndex);

            lifeIcon.startAnimation(pulseAnim);

            // Fires first after 1 s and then every second on the Timer's own thread. The work is
            // posted to the UI thread so elapsedSeconds and the views are changed only there.
            elapsedTimer = new Timer();
            elapsedTimer.schedule(new TimerTask() {
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!paused) {
                                // Counts only unpaused seconds. endGame sends the total as the
                                // time value and formats it as hours, minutes and seconds.
                                elapsedSeconds += 1;
                                // This line already runs on the UI thread, so runOnUiThread
                                // executes CorrectAnswerTextRunnable at once instead of queueing
                                // it.
                                runOnUiThread(new CorrectAnswerTextRunnable(GameSession.this));
                            }
                        }
                    });
                }
            }, 1000, 1000);
        }

        /**
         * Does one of two things. It ends the game when every question has been used. Otherwise it
         * resets the board, loads the next question's fields, hides the old texts and schedules
         * their refill 1 s later. It then restarts the per-question countdown and rebinds the four
         * answer taps, and advances questionIndex as its last step.
         */
        public void showQuestion() throws UnsupportedEncodingException {
            // After the last question questionIndex equals questionCount. For example, with 20
            // questions the 21st call lands here and reports all answered before ending the game.
            if (questionIndex >= questionCount) {
                handler.postDelayed(new AllAnsweredRunnable(this), 10);
                endGame(); //end of game

                if(questionTimer != null) questionTimer.cancel();
                if(elapsedTimer != null) elapsedTimer.cancel();
                return;
            } else {
                if (pendingStart) {
                    int delay = wrongAnswer ? 0 : 1000;
                    handler.postDelayed(new MainAnswerResetRunnable(this), delay);

                    pendingStart = false;
                } else {
                    answer1Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
                    answer2Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
                    answer3Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
                    answer4Container.setBackgroundResource(R.drawable.round_rect_not_selected_answer);
                }

                // Set to 61 because the first tick, 1 s later, decrements before the time runnable
                // runs, so the first value it sees is 60. The score redraw below shows the current
                // time bonus.
                timeLeft = 61;
                updateScoreDisplay();

                // Cancel the previous question's countdown before creating a new one, so only one
                // task decrements timeLeft. purge drops its queued tasks.
                if (questionTimer != null) {
                    questionTimer.cancel();
                    questionTimer.purge(); //clear timer queue
                    questionTimer = null;
                }

                ArrayList<Pair<String, String>> question = questions.get(questionIndex);
                // URLDecoder turns '+' into spaces and %XX escapes into UTF-8 characters. A
                // malformed escape throws IllegalArgumentException, which propagates out of
                // showQuestion.
                String questionText = URLDecoder.decode(question.get(1).second, "utf-8");

                String answersRaw = URLDecoder.decode(question.get(2).second, "utf-8");
                correctCode = question.get(3).second;
                String explanation = URLDecoder.decode(question.get(4).second, "utf-8");
                // Answers are split on tabs. QuestionDisplayUiTask reads indexes 0 to 3, so each
                // row needs at least four entries.
                String[] answers = answersRaw.split("\t");
                questionBody = questionText;
                // correctCode must be a decimal integer that is a valid index into answers.
                // Otherwise parseInt throws NumberFormatException or the array access throws
                // ArrayIndexOutOfBoundsException.
                correctIndex = Integer.parseInt(correctCode);
                correctAnswerBody = answers[Integer.parseInt(correctCode)];
                explanationText = explanation;

                // Hide the previous texts and disable the answer and help buttons until
                // QuestionDisplayUiTask fills and reveals the new ones. This stops taps while the
                // board is blank.
                MainActivity.this.questionText.setVisibility(View.INVISIBLE);
                answerFirst.setVisibility(View.INVISIBLE);
                answerSecond.setVisibility(View.INVISIBLE);
                answerThird.setVisibility(View.INVISIBLE);
                answerFourth.setVisibility(View.INVISIBLE);
                setAnswerButtonsEnabled(false);

                // The countdown below starts at the same moment, so its first tick and the reveal
                // are both about 1 s away.
                handler.postDelayed(new QuestionDisplayTask(this, questionText, answers), 1000);

                questionTimer = new Timer();
                questionTimer.schedule(new TimerTask() {
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!paused) {
                                    timeLeft -= 1;
                                    runOnUiThread(new MainQuestionTimeRunnable(GameSession.this));
                                    // The exact checks on 10 and 5 fire once per question, because
                                    // timeLeft drops by exactly one per unpaused tick.
                                    if (timeLeft == 10) {
                                        String snackMessage = getResources().getString(R.string.time_hurry);
                                        int snackColor = getResources().getColor(R.color.brown2);
                                        handler.postDelayed(new MainColoredMessageRunnable(GameSession.this, snackColor, snackMessage), 10);
                                    } else if (timeLeft == 5) {
                                        pu2.playTicking();
                                    } else if (timeLeft <= 0) {
                                        pu2.playBad();

                                        setAnswerButtonsEnabled(false);
                                        switch (correctCode) {
                                            case "0":
                                                answer1Container.startAnimation(flashingAnim);
                                                answer1Container.setBackgroundResource(R.drawable.round_rect_good_answer);
                                                break;
                                            case "1":
                                                answer2Container.startAnimation(flashingAnim);
                                                answer2Container.setBackgroundResource(R.drawable.round_rect_good_answer);
                                                break;
                                            case "2":
                                                answer3Container.startAnimation(flashingAnim);
                                                answer3Container.setBackgroundResource(R.drawable.round_rect_good_answer);
                                                break;
                                            case "3":
                                                answer4Container.startAnimation(flashingAnim);
                                                answer4Container.setBackgroundResource(R.drawable.round_rect_good_answer);
                                                break;
                                        }

                                        showAnswerExplanation();
                                        // Posts the mode's wrong-answer runnables, the same ones a
                                        // wrong pick in checkAnswer uses.
                                        scheduleFirstQuestion(MainActivity.this);

                                        wrongAnswer = true;

                                        // Cancelling this countdown stops further ticks, so the
                                        // timeout branch runs only once per question. The current
                                        // run still finishes the steps below.
                                        questionTimer.cancel();
                                        // This branch and a wrong pick in checkAnswer are the two
                                        // places where lives drop. Each calls endGame when the
                                        // count is exactly 0.
                                        lives -= 1;
                                        if (lives == 0) {
                                            runOnUiThread(new CorrectAnswerTextRunnable(GameSession.this));
                                            endGame();
                                        }

                                        updateLivesDisplay();
                                    }
                                }
                            }
                        });
                    }
                }, 1000, 1000);

                // Listeners are replaced for each question. Each one stores its index as the
                // string that checkAnswer compares with correctCode. It then goes through
                // handleAnswerTap, so the extra-life offer can come before scoring.
                answer1Container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pu2.playClick();
                        selectedAnswer = "0";
                        handleAnswerTap();
                    }
                });
                answer2Container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pu2.playClick();
                        selectedAnswer = "1";
                        handleAnswerTap();
                    }
                });
                answer3Container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pu2.playClick();
                        selectedAnswer = "2";
                        handleAnswerTap();
                    }
                });
                answer4Container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pu2.playClick();
                        selectedAnswer = "3";
                        handleAnswerTap();
                    }
                });

                // Checked before the increment below, so questionIndex values 30, 60, 90 are
                // checkpoints; these are the 31st, 61st and 91st questions. The first question
                // never is one.
                boolean isCheckpoint = questionIndex % 30 == 0 && questionIndex != 0;
                // A checkpoint is worth 3. For example, a correct answer to the 31st question adds
                // 3 to score instead of 1.
                questionPoints = isCheckpoint ? 3 : 1;
                if (isCheckpoint) {
                    pu2.playBonus();

                    bonusGameOverLayout.setVisibility(View.VISIBLE);
                    runOnUiThread(new MainSheepBonusRunnable(MainActivity.this));
                }

                // From here until the next call, questionIndex is the 1-based number of the
                // question on screen. handleAnswerTap and showAnswerExplanation rely on this.
                questionIndex++;
            }
        }

        /**
         * Scores the tap held in selectedAnswer. It stops the countdown and banks the remaining
         * seconds. Then it either awards points and loads the next question, or reveals the right
         * answer, records the miss and takes a life.
         */
        public void checkAnswer() {
            // questionTimer is null only before the first showQuestion, so a tap that early is
            // ignored.
            if (questionTimer == null) return;

            questionTimer.cancel();
            // Every answer, right or wrong, adds the seconds left. For example, answering with 42
            // left and then 18 left makes timeBonus 60, which is worth ceil(0.6) = 1 point.
            timeBonus += timeLeft;

            if (correctCode.equals(selectedAnswer)) {
                pu2.playGood();

                wrongAnswer = false;
                String gameMode = prefs.getString("selectgame", "");
                // Old Testament and basic have their own correct-answer runnables; every other
                // value, including null, uses the default pair. Each pair is an immediate runnable
                // plus a follow-up 2 s later.
                if (gameMode != null) {
                    if (gameMode.equals("Old Testament")) {
                        runOnUiThread(new OldTestamentCorrectAnswerRunnable(MainActivity.this));
                        handler.postDelayed(new OldTestamentCorrectAnswerDelayedRunnable(MainActivity.this), 2000);
                    } else if (gameMode.equals("basic")) {
                        runOnUiThread(new BasicCorrectAnswerRunnable(MainActivity.this));
                        handler.postDelayed(new BasicCorrectAnswerDelayedRunnable(MainActivity.this), 2000);
                    } else {
                        runOnUiThread(new DefaultCorrectAnswerRunnable(MainActivity.this));
                        handler.postDelayed(new DefaultCorrectAnswerDelayedRunnable(MainActivity.this), 2000);
                    }
                } else {
                    runOnUiThread(new DefaultCorrectAnswerRunnable(MainActivity.this));
                    handler.postDelayed(new DefaultCorrectAnswerDelayedRunnable(MainActivity.this), 2000);
                }

                String[] successMessages = getResources().getStringArray(R.array.success_notifications);
                // Picks one message uniformly at random. An empty array would make nextInt throw
                // IllegalArgumentException.
                String randomMessage = successMessages[random.nextInt(successMessages.length)];

                // Only the unit word differs: point_singular for the usual 1, and point_plural for
                // the 3 of a checkpoint.
                if (questionPoints == 1) {
                    runOnUiThread(new AnswerFeedbackRunnable(
                            this,
                            new StringBuilder().append(randomMessage).append("<font color='#fcfc01'> +").append(questionPoints).append(" ").append(getResources().getString(R.string.point_singular)).append(". </font>").toString()));
                } else {
                    runOnUiThread(new AnswerFeedbackRunnable(
                            this,
                            new StringBuilder().append(randomMessage).append("<font color='#fcfc01'> +").append(questionPoints).append(" ").append(getResources().getString(R.string.point_plural)).append(". </font>").toString()));
                }

                // score excludes the time bonus; updateScoreDisplay adds the bonus for display
                // only.
                score += questionPoints;
                updateScoreDisplay();
                correctCount += 1;
                try {
                    // The next question loads right away, and its texts appear after
                    // QuestionDisplayTask's 1 s delay. The catch only prints because decoding with
                    // utf-8 cannot raise this exception.
                    showQuestion();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                pu2.playBad();

                // This branch does not call showQuestion itself. It posts the mode's wrong-answer
                // runnables and reveals the correct answer.
                scheduleFirstQuestion(MainActivity.this);

                wrongAnswer = true;
                setAnswerButtonsEnabled(false);
                switch (correctCode) {
                    case "0":
                        answer1Container.startAnimation(flashingAnim);
                        answer1Container.setBackgroundResource(R.drawable.round_rect_good_answer);
                        break;
                    case "1":
                        answer2Container.startAnimation(flashingAnim);
                        answer2Container.setBackgroundResource(R.drawable.round_rect_good_answer);
                        break;
                    case "2":
                        answer3Container.startAnimation(flashingAnim);
                        answer3Container.setBackgroundResource(R.drawable.round_rect_good_answer);
                        break;
                    case "3":
                        answer4Container.startAnimation(flashingAnim);
                        answer4Container.setBackgroundResource(R.drawable.round_rect_good_answer);
                        break;
                }

                // Records the question in historyHtml and opens the review panel with the
                // question, the answer and the explanation.
                showAnswerExplanation();

                // The heart icon and banner update before the zero check, so the empty heart is
                // set when the game ends.
                lives -= 1;
                updateLivesDisplay();
                updateScoreDisplay();

                if (lives == 0) {
                    endGame();
                }
            }
        }

        /**
         * Plays the ending, stops both clocks and folds the time bonus into score once. It then
         * schedules three things: the share popup with a score count-up at 1 s, the result buttons
         * at 1.5 s and, when logged in and online, the score uploads at 0.5 s.
         */
        public void endGame() {
            // Only exactly zero lives counts as a loss. Running out of questions with lives left
            // plays the victory sound.
            if (lives == 0) {
                pu2.playGameOver();

                bonusGameOverLayout.setVisibility(View.VISIBLE);
                runOnUiThread(new MainSadSheepRunnable(MainActivity.this));
            } else pu2.playVictory();

            if (elapsedTimer != null) {
                elapsedTimer.cancel();
                elapsedTimer.purge();
            }
            if (questionTimer != null) {
                questionTimer.cancel();
                questionTimer.purge();
            }

            // finished stops the bonus being added twice if endGame runs more than once. For
            // example, timeBonus 250 adds ceil(2.5) = 3, and the compound assignment narrows the
            // double result back to int.
            if (!finished) score += Math.ceil(timeBonus / 100.0);
            finished = true;

            handler.postDelayed(new MainResultButtonsRunnable(this), 1500);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //game end screen
                            shareLayout.startAnimation(popupScaleUpAnim);
                            popupBackground.startAnimation(fadeInAnim);
                            shareLayout.setVisibility(View.VISIBLE);
                            popupBackground.setVisibility(View.VISIBLE);

                            // Counts from 0 to the final score over 1 s. ScoreCountUpdateListener
                            // writes each intermediate value into finalScoreText.
                            ValueAnimator animator = ValueAnimator.ofInt(0, score);
                            animator.setDuration(1000);
                            animator.addUpdateListener(new ScoreCountUpdateListener(MainActivity.this, finalScoreText));
                            animator.start();

                            shareYesIcon.setOnClickListener(new MainShareFacebookClickListener(GameSession.this));
                            shareCloseIcon.setOnClickListener(new MainShareCloseClickListener(GameSession.this));
                        }
                    });
                }
            }, 1000);

            // Uploads need both the "logged" preference and an available network. Otherwise the
            // game ends on the device only.
            if (prefs.getBoolean("logged", false) && AppUtils.isNetworkAvailable(MainActivity.this)) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @SuppressLint({"NewApi", "DefaultLocale"})
                            @Override
                            public void run() {
                                try {
                                    // The top-list request carries nick, password, score and
                                    // elapsedSeconds as query parameters. The two saved texts are
                                    // URL-encoded; the two numbers are appended as they are.
                                    String urlToSendStr = "https://quiz-backend.example/android_game/services_en_v16.php?m=insert_regular_top_list&nick=[NICK]&pass=[PASS]&score=[SCORE]&time=[TIME]";
                                    urlToSendStr = urlToSendStr.replace("[NICK]", "" + URLEncoder.encode(prefs.getString("saveusername", ""), "utf-8"));
                                    urlToSendStr = urlToSendStr.replace("[PASS]", "" + URLEncoder.encode(prefs.getString("saveuserpass", ""), "utf-8"));
                                    urlToSendStr = urlToSendStr.replace("[SCORE]", "" + score);
                                    urlToSendStr = urlToSendStr.replace("[TIME]", "" + elapsedSeconds);

                                    // Sent before the stats page is built, so an exception while
                                    // building the page does not stop this request.
                                    new RequestTask(context).execute(urlToSendStr);

                                    // Turns the stored mode key into a localized label for the
                                    // stats header by substring replacement. A null preference
                                    // uses the all-modes label.
                                    String gameMode = prefs.getString("selectgame", "");
                                    if (gameMode != null) {
                                        gameMode = gameMode.replace("basic", getResources().getString(R.string.game_mode_basic));
                                        gameMode = gameMode.replace("Összes", getResources().getString(R.string.game_mode_all));
                                        gameMode = gameMode.replace("Old Testament", getResources().getString(R.string.game_mode_old_testament));
                                        gameMode = gameMode.replace("New Testament", getResources().getString(R.string.game_mode_new_testament));
                                    } else
                                        gameMode = getResources().getString(R.string.game_mode_all);

                                    String currentTimestamp = AppUtils.currentTimestamp();
                                    // Splits elapsedSeconds into hours, minutes and seconds. For
                                    // example, 3725 s gives 1, 2 and 5 and prints as 01:02:05.
                                    int hours = elapsedSeconds / 3600;
                                    int minutes = (elapsedSeconds % 3600) / 60;
                                    int seconds = elapsedSeconds % 60;

                                    // Float division with a fixed English locale, so the decimal
                                    // separator is always '.'. For example, 7 of 20 correct gives
                                    // 35.00, and 0 of 0 gives NaN.
                                    final String statsPercent = String.format(Locale.ENGLISH,  "%.2f", (float) correctCount / questionCount * 100.0F);

                                    // Summary block: correct answers out of the total with the
                                    // percentage, then the score and the play time, then the
                                    // missed-question history and a rule line.
                                    resultHtml = "<b>" + getResources().getString(R.string.correct_answer_first) + " <font color='#fcfc01'>" + correctCount + "</font> " + getResources().getString(R.string.correct_answer_second) + " <font color='#fcfc01'>" + questionCount + "</font>. <font color='#00ee00'>(" + statsPercent + "%)</b></font><br>";
                                    resultHtml += "<b>" + getResources().getString(R.string.correct_answer_third) + " <font color='#fcfc01'>" + score + "</font>. " + getResources().getString(R.string.correct_answer_fourth) + " <font color='#fcfc01'>" + String.format("%02d:%02d:%02d", hours, minutes, seconds) + "</font></b><br>";
                                    resultHtml += historyHtml;
                                    resultHtml += "<hr color='#e4a73b'>";

                                    // Page fragment with three placeholders. [CIM] gets the
                                    // category label and mode, [IDO] the date label and timestamp,
                                    // and [TARTALOM] the result HTML.
                                    String innerHtml = "<div style=\"padding:10px; text-shadow:0px 0px 5px rgba(0, 0, 0, 1); clear:left\">" +
                                            "<div style=\"width:50%; color:white; text-shadow:0px 0px 5px rgba(0, 0, 0, 1); clear:left; float:left\"><h3>[CIM]</h3></div>" +
                                            "<div style=\"width:50%; color:white; text-shadow:0px 0px 5px rgba(0, 0, 0, 1); float:left\"><h3>[IDO]</h3></div>" +
                                            "<div style=\"padding:10px; color:white; text-shadow:0px 0px 5px rgba(0, 0, 0, 1); clear:left\">[TARTALOM]</div>" +
                                            "</div>";
                                    innerHtml = innerHtml.replace("[IDO]", "<font color='#daa73b'>" + getResources().getString(R.string.globals_date) + " </font>" + currentTimestamp);
                                    innerHtml = innerHtml.replace("[CIM]", "<font color='#daa73b'>" + getResources().getString(R.string.globals_category) + " </font>" + gameMode);
                                    innerHtml = innerHtml.replace("[TARTALOM]", resultHtml);

                                    // Form body passed as the second argument to RequestTask. All
                                    // three values are URL-encoded, the page HTML included.
                                    String postData = "user=" + URLEncoder.encode(prefs.getString("saveusername", ""), "utf-8") +
                                            "&pass=" + URLEncoder.encode(prefs.getString("saveuserpass", ""), "utf-8") +
                                            "&tartalom=" + URLEncoder.encode(innerHtml, "utf-8");

                                    new RequestTask(context).execute("https://quiz-backend.example/android_game/services_en_v16.php?m=insert_mystats", postData);
                                } catch (Exception e) {
                                    // Any exception from either request or from building the page
                                    // is only printed; the end screen is unaffected.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }, 500);
            }
        }

        /**
         * Gate in front of checkAnswer, used only when online, offers remain and lives are below
         * 4. A tap on a question whose number is still an offer index pauses the game and opens
         * the extra-life popup instead of scoring. In every other case the tap is scored at once.
         */
        public void handleAnswerTap() {
            if (AppUtils.isNetworkAvailable(MainActivity.this) && !extraLifeIndexes.isEmpty() && lives < 4) {
                if(extraLifeIndexes.contains(questionIndex)) {
                    // Freezes both clocks while the popup waits. onResume also keeps them paused
                    // while this popup is visible.
                    paused = true;
                    // The cast selects remove(Object), which deletes the matching value.
                    // remove(int) would instead drop the element at that position; for example,
                    // position 30 in a six-item list would throw.
                    extraLifeIndexes.remove((Integer) questionIndex);

                    extraLifeLayout.startAnimation(popupScaleUpAnim);
                    popupBackground.startAnimation(fadeInAnim);
                    extraLifeLayout.setVisibility(View.VISIBLE);
                    popupBackground.setVisibility(View.VISIBLE);

                    extraLifeYesIcon.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            pu2.playClick();

                            // With an ad held, its c method is called with the activity and the
                            // popup stays open. This handler neither scores the tap nor clears
                            // paused on that path.
                            if (extraLifeInterstitialAd != null) {
                                extraLifeInterstitialAd.c(MainActivity.this);
                            } else {
                                // Without an ad: close the popup, show the failure toast, score
                                // the held tap, restart the clocks and request a fresh ad from the
                                // high-floor unit.
                                extraLifeLayout.setVisibility(View.INVISIBLE);
                                popupBackground.setVisibility(View.INVISIBLE);
                                Toast.makeText(MainActivity.this, getResources().getString(R.string.toast_ad_failed_to_load), Toast.LENGTH_LONG).show();
                                checkAnswer();
                                paused = false;
                                loadExtraLifeHighAd();
                            }
                        }
                    });

                    extraLifeCloseIcon.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            pu2.playClick();

                            // Declining closes the popup, scores the held tap without an extra
                            // life and restarts the clocks.
                            extraLifeLayout.setVisibility(View.INVISIBLE);
                            popupBackground.setVisibility(View.INVISIBLE);

                            checkAnswer();
                            paused = false;
                        }
                    });
                } else {
                    checkAnswer();
                }
            } else {
                checkAnswer();
            }
        }

        /**
         * Takes a boxed Boolean, so a null argument throws NullPointerException on unboxing. The
         * three help icons follow the same state as the answer containers.
         */
        public void setAnswerButtonsEnabled(Boolean enabled) {
            answer1Container.setEnabled(enabled);
            answer2Container.setEnabled(enabled);
            answer3Container.setEnabled(enabled);
            answer4Container.setEnabled(enabled);
            help1Icon.setEnabled(enabled);
            help2Icon.setEnabled(enabled);
            help3Icon.setEnabled(enabled);
        }

        /**
         * Stops both clocks when they exist. The constructor and onDestroy call it, and endGame
         * repeats the same steps inline.
         */
        public void cancelTimers() {
            if (elapsedTimer != null) {
                elapsedTimer.cancel();
                elapsedTimer.purge();
            }
            if (questionTimer != null) {
                questionTimer.cancel();
                questionTimer.purge();
            }
        }

        /**
         * Posts the coloured banner 10 ms later through the activity's handler rather than drawing
         * it during the caller's step.
         */
        public static void showColoredMessage(GameSession session, String message, int messageColor) {
            session.activity().handler.postDelayed(new MainColoredMessageRunnable(session, messageColor, message), 10);
        }

        /**
         * Grants ten more seconds on the current question and one life. For example, 3 lives with
         * 25 s left becomes 4 lives with 35 s, and the display then shows the extra_life_added
         * banner.
         */
        public static void addExtraLife(GameSession session) {
            session.timeLeft += 10;
            session.lives += 1;
            session.updateLivesDisplay();
        }

        /**
         * Two switches on lives: the first picks the banner, the second the heart image and pulse
         * animation. Zero, or any value outside 1 to 4, shows no banner, sets heartoff and clears
         * the animation.
         */
        public final void updateLivesDisplay() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (lives) {
                        case 4: {
                            showColoredMessage(GameSession.this, activity().getResources().getString(R.string.extra_life_added), getResources().getColor(R.color.white));
                            break;
                        }
                        // 3 and 2 share the plural text with the count prepended, for example "2 "
                        // followed by life_left_plural.
                        case 3:
                        case 2: {
                            showColoredMessage(GameSession.this, lives + " " + getResources().getString(R.string.life_left_plural), getResources().getColor(R.color.yellow));
                            break;
                        }
                        case 1: {
                            showColoredMessage(GameSession.this, lives + " " + getResources().getString(R.string.life_left_singular), getResources().getColor(R.color.yellow));
                            break;
                        }
                    }

                    switch (lives) {
                        case 4:
                            activity().lifeIcon.setImageResource(R.drawable.hearton4);
                            lifeIcon.startAnimation(pulseAnim);
                            break;
                        case 3:
                            activity().lifeIcon.setImageResource(R.drawable.hearton3);
                            lifeIcon.startAnimation(pulseAnim);
                            break;
                        case 2:
                            activity().lifeIcon.setImageResource(R.drawable.hearton2);
                            lifeIcon.startAnimation(pulse2LifeAnim);
                            break;
                        case 1:
                            activity().lifeIcon.setImageResource(R.drawable.hearton1);
                            lifeIcon.startAnimation(pulse1LifeAnim);
                            break;
                        default:
                            activity().lifeIcon.setImageResource(R.drawable.heartoff);
                            lifeIcon.clearAnimation();
                            break;
                    }
                }
            });
        }

        /**
         * Shows score plus the time bonus rounded up; for example, score 12 with timeBonus 130
         * shows 14. It then may announce a points milestone.
         */
        public final void updateScoreDisplay() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int shownScore = (int) (score + Math.ceil(timeBonus / 100.0));
                    scoreText.setText(
                            Html.fromHtml(
                                    new StringBuilder("<font color='#00ee00'>")
                                            .append(getResources().getString(R.string.score))
                                            .append(" </font><font color='#fcfc01'>").append(shownScore).append("</font>").toString()
                            ));

                    // at least 10 points -> check for achievements
                    if (SplashActivity.isNetworkAvailable(context) && shownScore >= 10) {
                        // Each milestone is a six-point window, such as 10 to 15. A score that
                        // jumps over a window skips that milestone, since checkpoints add 3 and
                        // the bonus can add more. Each redraw inside a window calls showMessage
                        // again.
                        if (shownScore >= 10 && shownScore <= 15)
                            showMessage(R.string.achievement_regular_points_10);
                        else if (shownScore >= 25 && shownScore <= 30)
                            showMessage(R.string.achievement_regular_points_25);
                        else if (shownScore >= 50 && shownScore <= 55)
                            showMessage(R.string.achievement_regular_points_50);
                        else if (shownScore >= 100 && shownScore <= 105)
                            showMessage(R.string.achievement_regular_points_100);
                        else if (shownScore >= 200 && shownScore <= 205)
                            showMessage(R.string.achievement_regular_points_200);
                        else if (shownScore >= 350 && shownScore <= 355)
                            showMessage(R.string.achievement_regular_points_350);
                        else if (shownScore >= 500 && shownScore <= 505)
                            showMessage(R.string.achievement_regular_points_500);
                        else if (shownScore >= 700 && shownScore <= 705)
                            showMessage(R.string.achievement_regular_points_700);
                        else if (shownScore >= 1000 && shownScore <= 1005)
                            showMessage(R.string.achievement_regular_points_1000);
                    }
                }
            });
        }

        /**
         * Appends the current question's 1-based number, its text and its correct answer to
         * historyHtml; both calls in this class come from the wrong and timeout paths. After 1 s
         * it fills the review panel and starts the book icon shake another 1 s later. It also pops
         * the panel up 0.5 s after filling it.
         */
        public final void showAnswerExplanation() {
            historyHtml += (questionIndex + ". ")
                    + getResources().getString(R.string.show_question)
                    + " <font color='#fcfc01'>\""
                    + questionBody
                    + "\"</font> <br>";

            historyHtml = historyHtml
                    + getResources().getString(R.string.show_answer)
                    + " <font color='#fcfc01'>"
                    + correctAnswerBody
                    + "</font><br><br>";

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @SuppressLint("NewApi")
                        @Override
                        public void run() {
                            questionWasText.setText(Html.fromHtml(questionBody));
                            correctAnswerText.setVisibility(View.VISIBLE);

                            // Weight 2.5 with bottom-centred gravity leaves room for the visible
                            // correct answer. The explanation view switches to weight 5, centred,
                            // with the answer gone.
                            TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 2.50f);
                            questionWasText.setLayoutParams(params);
                            questionWasText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

                            commentIcon.setImageResource(R.drawable.book_closed);
                            commentIcon.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    commentIcon.startAnimation(shakingBookAnim);
                                }
                            }, 1000);

                            activity().correctAnswerText.setText(Html.fromHtml(correctAnswerBody));

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    goodAnswerLayout.startAnimation(popupScaleUpAnim);
                                    commentPopupBackground.startAnimation(fadeInAnim);
                                    goodAnswerLayout.setVisibility(View.VISIBLE);
                                    commentPopupBackground.setVisibility(View.VISIBLE);
                                }
                            }, 500);
                            // Toggles on correctAnswerText's visibility: visible means the
                            // question view is shown, so switch to the explanation; otherwise
                            // restore the question and answer. Every click also stops the shake.
                            commentIcon.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    pu2.playClick();

                                    commentIcon.clearAnimation();

                                    if(correctAnswerText.getVisibility() == View.VISIBLE) {
                                        TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 5.00f);
                                        questionWasText.setLayoutParams(params);
                                        questionWasText.setGravity(Gravity.CENTER);

                                        correctAnswerText.setVisibility(View.GONE);

                                        questionWasText.setText(Html.fromHtml(explanationText));
                                        commentIcon.setImageResource(R.drawable.book_opened);
                                    } else {
                                        TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 2.50f);
                                        questionWasText.setLayoutParams(params);
                                        questionWasText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

                                        correctAnswerText.setVisibility(View.VISIBLE);
                                        correctAnswerText.setText(Html.fromHtml(correctAnswerBody));
                                        questionWasText.setText(Html.fromHtml(questionBody));
                                        commentIcon.setImageResource(R.drawable.book_closed);

                                    }
                                }
                            });
                        }
                    });
                }
            }, 1000);
        }

        /**
         * Lets objects holding only the session, such as QuestionDisplayTask and
         * QuestionDisplayUiTask, reach the activity's views and handler.
         */
        public final MainActivity activity() {
            return MainActivity.this;
        }
    }

    // === VARIABLES ===

    public static GameSession game;
    /**
     * Read for "selectgame" (the mode), "logged", and the saved nick and password that endGame
     * sends.
     */
    public SharedPreferences prefs;

    /**
     * Created on the thread that constructs the activity, which is the main thread, so work posted
     * through it runs on the UI thread.
     */
    public Handler handler = new Handler();
    public Context context;

    /**
     * Set by setupAccountClient and set to null in onResume when the saved sign-in setting is off
     * while online. showMessage uses it only when it is non-null.
     */
    public a_2 accountClient;
    public c.c.b.b.c.a.d.a_2 signInClient;

    public TextView infoText;
    public TextView questionTimeText;
    public TextView scoreText;
    public LinearLayout headerLayout;
    public TextView questionText;
    public TextView answerFirst;
    public TextView answerSecond;
    public TextView answerThird;
    public TextView answerFourth;
    public ImageView help1Icon;
    public ImageView help2Icon;
    public ImageView help3Icon;
    public ImageView lifeIcon;

    public LinearLayout exitDialogLayout;
    public LinearLayout shareLayout;

    public LinearLayout newGameExitLayout;
    public TextView newGameLabel;
    public TextView exitLabel;

    /**
     * Holds "0" to "3" from the last answer tap. It stays set while the extra-life popup delays
     * checkAnswer.
     */
    public String selectedAnswer;

    public LinearLayout notificationLayout;
    public TextView notificationText;

    public LinearLayout answer1Container;
    public LinearLayout answer2Container;
    public LinearLayout answer3Container;
    public LinearLayout answer4Container;

    public TextView questionWasText;
    public TextView correctAnswerText;
    public ImageView killGoodAnswerIcon;
    public ImageView commentIcon;

    public LinearLayout extraLifeLayout;
    public LinearLayout popupBackground;
    public LinearLayout commentPopupBackground;
    public ImageView shareYesIcon;
    public ImageView shareCloseIcon;

    public ImageView characterIcon;

    public TextView finalScoreText;

    public ImageView extraLifeCloseIcon;
    public ImageView extraLifeYesIcon;

    /**
     * Set by ExtraLifeAdLoadCallback when an ad loads and set to null on failure; the extra-life
     * Yes button branches on it.
     */
    public c.c.b.b.a.e0.a_2 extraLifeInterstitialAd;
    public c.c.b.b.a.e0.a_2 exitInterstitialAd;
    /**
     * Shared by the checkpoint bonus and the game-over animation; onCreate hides it at start.
     */
    public LinearLayout bonusGameOverLayout;
    public Animation fadeInAnim;
    public Animation popupScaleUpAnim;
    public Animation popupFadeOutAnim;
    public Animation answersFadeOutAnim;
    public Animation shakingExitAnim;
    public Animation alphaInAnim;
    public Animation topOutAnim;
    public Animation topToBottomAnim;
    public Animation bottomToTopAnim;
    public Animation flashingAnim;
    public Animation shakingBookAnim;
    public Animation scaleInAnim;
    public ImageView bonusGameOverIcon;
    public LinearLayout goodAnswerLayout;
    public Animation bgLeftInAnim;
    public Animation bgRightInAnim;
    public Animation pulseAnim;
    public Animation pulse2LifeAnim;
    public Animation pulse1LifeAnim;


    // === LIFECYCLE ===

    @Override
    public void onBackPressed() {
        // Back goes to whichever popup is open, in this order. An open share popup closes, then
        // the exit ad runs if one is held and SplashActivity.mainMenuVisible is true. An open
        // extra-life popup only shakes. A hidden exit dialog opens, and an open one closes. This
        // method does not call super.onBackPressed.
        pu2.playClick();

        if(shareLayout.getVisibility() == View.VISIBLE) {
            shareLayout.startAnimation(popupFadeOutAnim);
            popupBackground.startAnimation(popupFadeOutAnim);
            shareLayout.setVisibility(View.INVISIBLE);
            popupBackground.setVisibility(View.INVISIBLE);

            if(exitInterstitialAd != null && SplashActivity.mainMenuVisible) {
                exitInterstitialAd.c(MainActivity.this);
            }
        } else if(extraLifeLayout.getVisibility() == View.VISIBLE) {
            extraLifeLayout.startAnimation(shakingExitAnim);
        } else if(exitDialogLayout.getVisibility() == View.INVISIBLE) {
            final ImageView backPressClose = (ImageView) findViewById(R.id.exit_popup_close);
            final ImageView backPressYes = (ImageView) findViewById(R.id.exit_popup_yes);
            final ImageView dialogImage = (ImageView) findViewById(R.id.dialog_imageview);

            String gameMode = prefs.getString("selectgame", "");
            // dialog_exit_shepherd stays for every mode other than Old Testament and basic,
            // including the empty default.
            int imageRes = R.drawable.dialog_exit_shepherd;

            if (gameMode != null) {
                switch (gameMode) {
                    case "Old Testament":
                        imageRes = R.drawable.dialog_exit_moses;
                        break;
                    case "basic":
                        imageRes = R.drawable.dialog_exit_child;
                        break;
                }
            }
            dialogImage.setImageResource(imageRes);

            exitDialogLayout.startAnimation(popupScaleUpAnim);
            popupBackground.startAnimation(fadeInAnim);
            exitDialogLayout.setVisibility(View.VISIBLE);
            popupBackground.setVisibility(View.VISIBLE);

            // Listeners are attached each time the dialog opens; setOnClickListener replaces the
            // earlier ones.
            backPressClose.setOnClickListener(new ExitCloseClickListener(this));
            backPressYes.setOnClickListener(new ExitYesClickListener(this));
        } else {
            exitDialogLayout.startAnimation(popupFadeOutAnim);
            popupBackground.startAnimation(popupFadeOutAnim);
            exitDialogLayout.setVisibility(View.INVISIBLE);
            popupBackground.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters. Preferences, views and animations must be assigned before GameSession is
        // built, because its constructor uses prefs, lifeIcon and pulseAnim. showQuestion then
        // needs the answer views.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        context = this;

        prefs = AppPreferences.getInstance().getPreferences(this);
        exitDialogLayout = (LinearLayout) findViewById(R.id.dialog_exit);
        headerLayout = (LinearLayout) findViewById(R.id.buttonHeader);

        lifeIcon = ((ImageView) findViewById(R.id.imageViewLife1));

        help1Icon = (ImageView) findViewById(R.id.imageViewHelp1);
        help2Icon = (ImageView) findViewById(R.id.imageViewHelp2);
        help3Icon = (ImageView) findViewById(R.id.imageViewHelp3);

        questionTimeText = (TextView) findViewById(R.id.textViewQuestionTime);
        infoText = (TextView) findViewById(R.id.textViewInfos);
        scoreText = ((TextView) findViewById(R.id.textViewYourPoint));

        questionText = (TextView) findViewById(R.id.question);

        answerFirst = (TextView) findViewById(R.id.answer_first);
        answerSecond = (TextView) findViewById(R.id.answer_second);
        answerThird = (TextView) findViewById(R.id.answer_third);
        answerFourth = (TextView) findViewById(R.id.answer_fourth);
        answer1Container = (LinearLayout) findViewById(R.id.answer_1_container);
        answer2Container = (LinearLayout) findViewById(R.id.answer_2_container);
        answer3Container = (LinearLayout) findViewById(R.id.answer_3_container);
        answer4Container = (LinearLayout) findViewById(R.id.answer_4_container);

        questionWasText = (TextView) findViewById(R.id.tv_question_was);
        correctAnswerText = (TextView) findViewById(R.id.tv_correct_answer_show);
        notificationLayout = (LinearLayout) findViewById(R.id.textViewNotification);
        notificationText = (TextView) findViewById(R.id.tv_notification);
        newGameLabel = (TextView) findViewById(R.id.textViewNewGame);
        exitLabel = (TextView) findViewById(R.id.textViewExit);
        killGoodAnswerIcon = (ImageView) findViewById(R.id.textViewKillGoodAnswer);
        commentIcon = (ImageView) findViewById(R.id.open_comment);
        goodAnswerLayout = (LinearLayout) findViewById(R.id.RLGoodanswer);
        shareLayout = (LinearLayout) findViewById(R.id.bg_layout_share);
        extraLifeLayout = (LinearLayout) findViewById(R.id.dialog_extra_life);
        popupBackground = (LinearLayout) findViewById(R.id.popup_bg);
        commentPopupBackground = (LinearLayout) findViewById(R.id.popup_comment_bg);
        shareYesIcon = (ImageView) findViewById(R.id.share_score_popup_yes);
        shareCloseIcon = (ImageView) findViewById(R.id.share_score_popup_close);
        finalScoreText = (TextView) findViewById(R.id.your_final_score);
        extraLifeCloseIcon = (ImageView) findViewById(R.id.extra_life_popup_close);
        extraLifeYesIcon = (ImageView) findViewById(R.id.extra_life_popup_yes);
        characterIcon = (ImageView) findViewById(R.id.iv_character);

        newGameExitLayout = (LinearLayout) findViewById(R.id.LLNewGameExit);

        bonusGameOverLayout = (LinearLayout) findViewById(R.id.LL_sheep_bonus_game_over);
        bonusGameOverLayout.setVisibility(View.INVISIBLE);
        bonusGameOverIcon = (ImageView) findViewById(R.id.iv_sheep_bonus_game_over);

        popupFadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.popup_fade_out);
        answersFadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.answers_fade_out);
        popupScaleUpAnim = AnimationUtils.loadAnimation(this, R.anim.popup_scale_up);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        shakingExitAnim = AnimationUtils.loadAnimation(this, R.anim.shaking_exit_dialog);
        alphaInAnim = AnimationUtils.loadAnimation(this, R.anim.animalpha_in);
        flashingAnim = AnimationUtils.loadAnimation(this, R.anim.flashing);
        shakingBookAnim = AnimationUtils.loadAnimation(this, R.anim.shaking_book);
        bottomToTopAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_to_top);
        topOutAnim = AnimationUtils.loadAnimation(this, R.anim.top_out30_alphaout);
        topToBottomAnim = AnimationUtils.loadAnimation(this, R.anim.top_to_bottom3);
        scaleInAnim = AnimationUtils.loadAnimation(this, R.anim.scale_in);
        bgLeftInAnim = AnimationUtils.loadAnimation(this, R.anim.bg_left_in);
        bgRightInAnim = AnimationUtils.loadAnimation(this, R.anim.bg_right_in);
        pulseAnim = AnimationUtils.loadAnimation(this, R.anim.pulse);
        pulse2LifeAnim = AnimationUtils.loadAnimation(this, R.anim.pulse_2life);
        pulse1LifeAnim = AnimationUtils.loadAnimation(this, R.anim.pulse_1life);

        // onCreate runs on the UI thread, so runOnUiThread executes the chosen mode setup
        // immediately, before the lines below.
        String gameMode = prefs.getString("selectgame", "");

        if (gameMode != null) {
            if (gameMode.equals("Old Testament")) {
                runOnUiThread(new OldTestamentModeSetupRunnable(MainActivity.this));
            } else if (gameMode.equals("basic")) {
                runOnUiThread(new BasicModeSetupRunnable(MainActivity.this));
            } else {
                runOnUiThread(new DefaultModeSetupRunnable(MainActivity.this));
            }
        } else {
            runOnUiThread(new DefaultModeSetupRunnable(MainActivity.this));
        }


        popupBackground.setOnClickListener(new PopupBackgroundClickListener(MainActivity.this));

        commentPopupBackground.setOnClickListener(new CommentPopupBackgroundClickListener(MainActivity.this));

        headerLayout.setVisibility(View.INVISIBLE);
        infoText.setVisibility(View.INVISIBLE);

        answer1Container.setVisibility(View.INVISIBLE);
        answer2Container.setVisibility(View.INVISIBLE);
        answer3Container.setVisibility(View.INVISIBLE);
        answer4Container.setVisibility(View.INVISIBLE);

        runOnUiThread(new StartupUiRunnable(MainActivity.this));
        // Replaces any session left in the static field. The new session's constructor starts the
        // elapsed-time clock at once.
        game = new GameSession();  //mindig elindítja a GameSession-t

        help1Icon.setOnClickListener(new Help1ClickListener(MainActivity.this));

        help2Icon.setOnClickListener(new Help2ClickListener(MainActivity.this));

        help3Icon.setOnClickListener(new Help3ClickListener(MainActivity.this));

        try {
            // Shows the first question. The catch only prints, because utf-8 is always a supported
            // charset.
            game.showQuestion();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // KillGoodAnswerClickListener is given this game object, so it must be created after the
        // assignment above.
        killGoodAnswerIcon.setOnClickListener(new KillGoodAnswerClickListener(game));

        // Keeps the screen on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        f_2 adRequest = new f_2(new f_2.a_2());
        // Requests an ad from the high-floor unit; HighFloorAdLoadCallback receives the outcome.
        String adUnitId = getResources().getString(R.string.admob_ads_high_floor);

        c.c.b.b.a.e0.a_2.a(MainActivity.this, adUnitId, adRequest, new HighFloorAdLoadCallback(this)
        );

        // Extra-life ads start at the high-floor unit. On failure ExtraLifeAdLoadCallback moves on
        // to the medium-floor unit.
        loadExtraLifeHighAd();

        // Google sign-in client built from a copy of the default options
        {
            GoogleSignInOptions defaultOptions = GoogleSignInOptions.o;
            new HashSet<>();
            new HashMap<>();
            i.m(defaultOptions);
            Set scopes = new HashSet<>(defaultOptions.e);
            boolean serverAuthCodeRequested = defaultOptions.h;
            boolean forceCodeForRefreshToken = defaultOptions.i_3;
            boolean idTokenRequested = defaultOptions.g;
            String serverClientId = defaultOptions.j;
            Account account = defaultOptions.f;
            String hostedDomain = defaultOptions.k;
            Map extensions = GoogleSignInOptions.D(defaultOptions.l);
            String logSessionId = defaultOptions.m;
            // If both s and r are present, r is dropped. When an ID token is requested and there
            // is no account or some scope remains, q is added before the client is built from this
            // adjusted copy.
            if (scopes.contains(GoogleSignInOptions.s) && scopes.contains(GoogleSignInOptions.r)) {
                scopes.remove(GoogleSignInOptions.r);
            }
            if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                scopes.add(GoogleSignInOptions.q);
            }

            signInClient = i.I(this, new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested,
                    serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions,
                    logSessionId));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Freezes both clocks while the activity is not in the foreground.
        if(game != null) game.paused = true;

    }

    @Override
    public void onResume() {
        super.onResume();

        // Only when online: sign-in is rerun with GoogleSignInListener if the saved setting says
        // the user signed in. Otherwise accountClient is dropped, so showMessage sends it nothing.
        if(SplashActivity.isNetworkAvailable(context)) {
            if (com.data.Settings.getBooleanValue(this, "userSignedIntoGoogle", false)) {
                signInClient.e().b(this, new GoogleSignInListener(this));
            } else {
                accountClient = null;
            }
        }

        // Stays paused while the extra-life popup is open, so returning to the app does not
        // restart the clocks behind it.
        if(game != null && extraLifeLayout.getVisibility() != View.VISIBLE) game.paused = false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Timer threads keep running after the activity is destroyed, so they are cancelled here
        // before the static reference is dropped.
        if(game != null) game.cancelTimers();
        game = null;
    }

    /**
     * Stores d_2.a(activity, account) as accountClient, which showMessage then uses for milestone
     * messages.
     */
    public static void setupAccountClient(MainActivity activity, GoogleSignInAccount account) {
        activity.accountClient = d_2.a(activity, account);
    }

    /**
     * Starts the extra-life ad chain at the high-floor unit. It is called from onCreate and again
     * when a Yes tap finds no ad held.
     */
    public final void loadExtraLifeHighAd() {
        final f_2 adRequest = new f_2(new f_2.a_2());
        final String adUnitId = getResources().getString(R.string.admob_ads_extra_life_high_floor);

        c.c.b.b.a.e0.a_2.a(MainActivity.this, adUnitId, adRequest, new ExtraLifeAdLoadCallback());
    }

    // The extra-life load callback; ExtraLifeAdContentCallback reaches the activity through it.
    public class ExtraLifeAdLoadCallback extends c.c.b.b.a.e0.b_2 {
        public final MainActivity activity = MainActivity.this;

        @Override
        public void b(Object loadedAd) {
            // b receives the loaded object. It is stored as extraLifeInterstitialAd and given an
            // ExtraLifeAdContentCallback through its own b method.
            c.c.b.b.a.e0.a_2 interstitialAd = (c.c.b.b.a.e0.a_2) loadedAd;
            // Save the ad.
            extraLifeInterstitialAd = interstitialAd;
            Log.i("ContentValues", "onAdLoaded");

            interstitialAd.b(new ExtraLifeAdContentCallback(this));
        }

        @Override
        public void a(m adError) {
            // Handle the error.
            Log.i("ContentValues", adError.b);
            // On failure the held ad is cleared, so the Yes button takes the no-ad path until the
            // medium-floor request succeeds.
            extraLifeInterstitialAd = null;

            f_2 adRequest = new f_2(new f_2.a_2());
            c.c.b.b.a.e0.a_2.a(
                    MainActivity.this,
                    getResources().getString(R.string.admob_ads_extra_life_medium_floor),
                    adRequest,
                    new ExtraLifeMediumFloorAdLoadCallback(MainActivity.this)
            );

            Log.e("ContentValues", "High Ad failed to load, try another one.");
        }
    }

    /**
     * Returns at once when i.K(this) is null. Otherwise it passes the content view and top,
     * centre-horizontal gravity to the client from d_2.b. Then, only when accountClient is set, it
     * hands over the resolved string for resId.
     */
    public final void showMessage(int resId) {
        if (i.K(this) == null) {
            return;
        }

        e_2 gamesClient = d_2.b(this, Objects.requireNonNull(i.K(this)));
        View contentView = findViewById(android.R.id.content);
        c.c.b.b.j.j.e_2 popupClient = (c.c.b.b.j.j.e_2) gamesClient;
        popupClient.f(contentView);
        popupClient.e(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        a_2 client = accountClient;
        if (client != null) {
            ((o) client).e(this.getString(resId));
        }
    }

    /**
     * Posts the wrong-answer visuals for the current mode: an immediate runnable and a follow-up 2
     * s later. Null, empty and unknown modes all use the default pair.
     */
    public static void scheduleFirstQuestion(MainActivity activity) {
        String gameMode = activity.prefs.getString("selectgame", "");
        if (gameMode == null || gameMode.isEmpty()) {
            activity.runOnUiThread(new DefaultWrongAnswerRunnable(activity));
            activity.handler.postDelayed(new DefaultWrongAnswerDelayedRunnable(activity), 2000);
        } else if (gameMode.equals("Old Testament")) {
            activity.runOnUiThread(new OldTestamentWrongAnswerRunnable(activity));
            activity.handler.postDelayed(new OldTestamentWrongAnswerDelayedRunnable(activity), 2000);
        } else if (gameMode.equals("basic")) {
            activity.runOnUiThread(new BasicWrongAnswerRunnable(activity));
            activity.handler.postDelayed(new BasicWrongAnswerDelayedRunnable(activity), 2000);
        } else {
            activity.runOnUiThread(new DefaultWrongAnswerRunnable(activity));
            activity.handler.postDelayed(new DefaultWrongAnswerDelayedRunnable(activity), 2000);
        }
    }

    /**
     * Same mode dispatch as scheduleFirstQuestion, but posting the round runnables: an immediate
     * one and a follow-up 2 s later.
     */
    public static void scheduleFirstRound(MainActivity activity) {
        String gameMode = activity.prefs.getString("selectgame", "");
        if (gameMode == null || gameMode.isEmpty()) {
            activity.runOnUiThread(new DefaultRoundRunnable(activity));
            activity.handler.postDelayed(new DefaultRoundDelayedRunnable(activity), 2000);
        } else if (gameMode.equals("Old Testament")) {
            activity.runOnUiThread(new OldTestamentRoundRunnable(activity));
            activity.handler.postDelayed(new OldTestamentRoundDelayedRunnable(activity), 2000);
        } else if (gameMode.equals("basic")) {
            activity.runOnUiThread(new BasicRoundRunnable(activity));
            activity.handler.postDelayed(new BasicRoundDelayedRunnable(activity), 2000);
        } else {
            activity.runOnUiThread(new DefaultRoundRunnable(activity));
            activity.handler.postDelayed(new DefaultRoundDelayedRunnable(activity), 2000);
        }
    }

    /**
     * Static loader for the all-floor unit; AllFloorAdLoadCallback receives the outcome.
     */
    public static void loadAllFloorAd(MainActivity activity) {
        f_2 adRequest = new f_2(new f_2.a_2());
        String adUnitId = activity.getResources().getString(R.string.admob_ads_all_floor);

        c.c.b.b.a.e0.a_2.a(activity, adUnitId, adRequest, new AllFloorAdLoadCallback(activity));
    }

    /**
     * Static loader for the extra-life all-floor unit; ExtraLifeAllFloorAdLoadCallback receives
     * the outcome.
     */
    public static void loadExtraLifeAllFloorAd(MainActivity activity) {
        f_2 adRequest = new f_2(new f_2.a_2());
        String adUnitId = activity.getResources().getString(R.string.admob_ads_extra_life_all_floor);

        c.c.b.b.a.e0.a_2.a(activity, adUnitId, adRequest, new ExtraLifeAllFloorAdLoadCallback(activity));
    }
}
