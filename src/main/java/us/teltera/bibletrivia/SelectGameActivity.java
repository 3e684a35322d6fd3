/*
 * Runs the game-mode selection screen. onCreate hides every game button, title and background. It
 * then posts runnables that animate them in after 1000 to 1700 ms, fills the titles with question
 * counts from pu2.getQueryCount, wires click listeners, prepares three static toplist WebViews,
 * builds signInClient and starts an interstitial ad load. startSelectedGame turns selectedIndex
 * into a stored "selectgame" value and the activity to open. Divine mode's lock is kept both in
 * the "DMDisabled" preference and in the static divineModeDisabled flag, and the purchase
 * callbacks lead to unlockDivineMode, which clears both and closes the buy popup.
 */
package us.teltera.bibletrivia;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.database.QuestionDatabase;
import app.ui.LeftInAnimationRunnable;
import app.ui.PlayClickListener;
import app.ui.RightInAnimationRunnable;
import app.ui.SelectGameAdCallback;
import app.ui.SelectGameButton2LeftInRunnable;
import app.ui.SelectGameButton3RightInRunnable;
import app.ui.SelectGameNumberTextTopDownRunnable;
import app.ui.SelectGameBuyDivineCloseListener;
import app.ui.SelectGameLeftInOneRunnable;
import app.ui.SelectGameLeftInRunnable;
import app.ui.SelectGameLongClickListener;
import app.ui.SelectGameLongClickListener2;
import app.ui.SelectGameLongPressListener;
import app.ui.SelectGameLevelClick;
import app.ui.SelectTrueFalseClick;
import app.ui.SelectAllQuestionsListener;
import app.ui.SelectBasicGameListener;
import app.ui.SelectGamePulseRunnable;
import app.ui.SelectGameRightInBothRunnable;
import app.ui.SelectGameRightInRunnable;
import app.ui.SelectGameShakeRunnable;
import app.ui.SelectGameSignInListener;
import app.ui.SelectFiveMinutesClick;
import app.ui.SelectGameTopDownOneRunnable;
import app.ui.SelectGameTopDownRunnable;
import app.ui.SelectGameTopToBottomRunnable;
import app.ui.SelectOldTestamentListener;
import app.ui.SelectNewTestamentListener;
import app.ui.ShakeDialogClickListener;
import app.ui.SelectGuessTheWordListener;
import app.ui.LoadTopListsRunnable;
import app.util.AppUtils;

import c.a.a.a.c_2;
import c.a.a.a.f_2;
import c.a.a.a.g;
import c.a.a.a.j;
import c.a.a.a.l;
import c.a.a.a.m;
import c.b.p0.n.i;
import c.c.b.b.a.e0.b_2;
import c.c.b.b.c.a.d.a_2;
import c.c.b.b.i.d_2;
import c.c.b.b.j.a.pu2;
import c.c.b.b.j.j.o;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The m interface is met by a(g, List<l>) further down, which branches the same way as the
 * anonymous listener that onCreate hands to billingClient.
 */
public class SelectGameActivity extends Activity implements m {

    // Interstitial Ad
    public c.c.b.b.a.e0.a_2 interstitialAd;

    /**
     * Static, so the toplist views are shared by every instance of this screen; onCreate reassigns
     * all three and onDestroy nulls them.
     */
    public static WebView toplistWebView1;
    public static WebView toplistWebView2;

    public ImageView backgroundLeft;
    public ImageView backgroundRight;
    public ImageView guessTheWordButton;

    public LinearLayout popupBackground;

    /**
     * Starts as true, meaning locked. onCreate overwrites it from the "DMDisabled" preference and
     * unlockDivineMode sets it to false; being static, the value outlives this activity instance.
     */
    public static boolean divineModeDisabled = true;

    public Handler handler = new Handler();

    /**
     * 0 means no game picked; startSelectedGame shows the select_game_error toast for 0 and for
     * any value outside 1 to 8.
     */
    public int selectedIndex = 0;

    public TextView questionNumber6Text;
    public TextView questionNumber7Text;

    public Animation fadeOutAnimation;
    public Animation scaleUpAnimation;
    public Context context;

    public SharedPreferences preferences;

    // google games
    public a_2 signInClient;
    /**
     * Null until initAchievementsClient runs. onResume resets it to null when the user is not
     * flagged as signed in, and unlockDivineMode skips the achievement while it is null.
     */
    public c.c.b.b.i.a_2 achievementsClient;

    // Divine mode buy popup
    public ImageView buyDivineYesButton;
    public ImageView buyDivineCloseButton;

    public LinearLayout buyDivinePopupLayout;
    //end Divine mode buy popup

    public c_2 billingClient;

    public static WebView toplistWebView3 = null;

    public ImageView gameButton6;
    public ImageView gameButton0;
    public ImageView gameButton1;
    public ImageView gameButton4;
    public ImageView gameButton5;
    public ImageView gameButton2;
    public ImageView gameButton3;

    public TextView gameTitle0;
    public TextView gameTitle1;
    public TextView gameTitle2;
    public TextView gameTitle3;
    public TextView gameTitle4;
    public TextView gameTitle5;

    public Animation fadeInAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Private preference file holding "DMDisabled", read just below, and "selectgame", written
        // by startSelectedGame.
        preferences = this.getSharedPreferences("us.teltera.bibletrivia",Context.MODE_PRIVATE);
        context = this;
        setContentView(R.layout.activity_selectgame);
        // Result code 0 with a non-null list sends every purchase to acknowledgePurchase, which
        // unlocks only after a successful acknowledgement. Code 7 unlocks divine mode at once
        // without acknowledging anything. Other codes, or code 0 with a null list, do nothing.
        m purchaseListener = new m() {
            @Override
            public void a(g billingResult, List<l> purchases) {
                if (billingResult.a== 0 && purchases != null) {
                    for (l purchase : purchases) {
                        acknowledgePurchase(purchase);
                    }
                } else if (billingResult.a == 7) {
                    enableDivineMode(SelectGameActivity.this);
                }
            }
        };
        billingClient = new c.a.a.a.d_2(true,this, purchaseListener);

        // Read before the button images are set below, because button 5 shows the locked or
        // unlocked picture from this value; a missing key counts as locked.
        divineModeDisabled = preferences.getBoolean("DMDisabled", true);
        // Assigned ahead of the pu2.getQueryCount calls that fill the titles further down.
        pu2.questionDatabase = new QuestionDatabase(context);

        gameButton0 = (ImageView)findViewById(R.id.buttonGame0);
        gameButton1= (ImageView)findViewById(R.id.buttonGame1);
        gameButton2 = (ImageView)findViewById(R.id.buttonGame2);
        gameButton3 = (ImageView)findViewById(R.id.buttonGame3);
        gameButton4 = (ImageView)findViewById(R.id.buttonGame4);
        gameButton5 = (ImageView)findViewById(R.id.buttonGame5);
        gameButton6 = (ImageView)findViewById(R.id.buttonGame6);
        gameTitle0 = (TextView)findViewById(R.id.tv_buttonGame0);
        gameTitle1 = (TextView)findViewById(R.id.tv_buttonGame1);
        gameTitle2 = (TextView)findViewById(R.id.tv_buttonGame2);
        gameTitle3 = (TextView)findViewById(R.id.tv_buttonGame3);
        gameTitle4 = (TextView)findViewById(R.id.tv_buttonGame4);
        gameTitle5 = (TextView)findViewById(R.id.tv_buttonGame5);
        questionNumber6Text = (TextView)findViewById(R.id.buttonGame6_question_number);
        questionNumber7Text = (TextView)findViewById(R.id.buttonGame7_question_number);
        backgroundLeft = (ImageView)findViewById(R.id.bgLeft);
        backgroundRight = (ImageView)findViewById(R.id.bgRight);
        guessTheWordButton = (ImageView)findViewById(R.id.guess_the_word);

        buyDivineYesButton  = (ImageView)findViewById(R.id.buy_divine_popup_yes);
        buyDivineCloseButton  = (ImageView)findViewById(R.id.buy_divine_popup_close);
        buyDivinePopupLayout = (LinearLayout) findViewById(R.id.layout_buy_divine_mode_popup);

        popupBackground = (LinearLayout) findViewById(R.id.popup_bg);

        if(divineModeDisabled) {
            gameButton5.setImageResource(R.drawable.select_divinemode_locked);
        } else {
            gameButton5.setImageResource(R.drawable.select_divinemode);
        }

        // Everything starts INVISIBLE so nothing shows before the posted runnables reveal it; each
        // runnable is given this activity.
        gameButton0.setVisibility(View.INVISIBLE);
        gameButton1.setVisibility(View.INVISIBLE);
        gameButton2.setVisibility(View.INVISIBLE);
        gameButton3.setVisibility(View.INVISIBLE);
        gameButton4.setVisibility(View.INVISIBLE);
        gameButton5.setVisibility(View.INVISIBLE);
        gameButton6.setVisibility(View.INVISIBLE);
        gameTitle0.setVisibility(View.INVISIBLE);
        gameTitle1.setVisibility(View.INVISIBLE);
        gameTitle2.setVisibility(View.INVISIBLE);
        gameTitle3.setVisibility(View.INVISIBLE);
        gameTitle4.setVisibility(View.INVISIBLE);
        gameTitle5.setVisibility(View.INVISIBLE);
        questionNumber6Text.setVisibility(View.INVISIBLE);
        questionNumber7Text.setVisibility(View.INVISIBLE);
        backgroundLeft.setVisibility(View.INVISIBLE);
        backgroundRight.setVisibility(View.INVISIBLE);
        guessTheWordButton.setVisibility(View.INVISIBLE);

        // Timeline: both backgrounds at 1000 ms, then button 6 and its counter at 1200 ms, then a
        // shake on button 6 and every other game button at 1700 ms. Each delay is counted from the
        // moment its post is made during onCreate.
        backgroundLeft.postDelayed(new LeftInAnimationRunnable(this), 1000);

        backgroundRight.postDelayed(new SelectGameRightInRunnable(this), 1000);

        gameButton0.postDelayed(new SelectGameLeftInRunnable(this), 1700);

        gameButton1.postDelayed(new SelectGameLeftInOneRunnable(this), 1700);

        gameButton2.postDelayed(new SelectGameButton2LeftInRunnable(this), 1700);

        gameButton3.postDelayed(new SelectGameButton3RightInRunnable(this), 1700);

        gameButton4.postDelayed(new RightInAnimationRunnable(this), 1700);

        gameButton5.postDelayed(new SelectGameRightInBothRunnable(this), 1700);

        gameButton6.postDelayed(new SelectGameTopDownRunnable(this), 1200);

        questionNumber6Text.postDelayed(new SelectGameTopDownOneRunnable(this), 1200);

        gameButton6.postDelayed(new SelectGameShakeRunnable(this), 1700);

        // For a Hungarian default locale the guess-the-word button and questionNumber7Text are
        // never animated in, so they stay INVISIBLE, though the button still gets its click
        // listener below.
        if(!(Locale.getDefault().getLanguage().equals("hu"))) {
            guessTheWordButton.postDelayed(new SelectGameTopToBottomRunnable(this), 1200);

            questionNumber7Text.postDelayed(new SelectGameNumberTextTopDownRunnable(this), 1200);

            guessTheWordButton.postDelayed(new SelectGamePulseRunnable(this), 1700);
        }

        // Each count is turned into text by string concatenation. Titles 0 and 1 filter on
        // o_uj_fullname and title 3 on difficulty, while titles 2, 4 and 5 run the same unfiltered
        // query and so show the same total.
        gameTitle0.setText(""+ pu2.getQueryCount("select _id from biblia_jatek_kerdesvalasz where o_uj_fullname='Old Testament'"));
        gameTitle1.setText(""+ pu2.getQueryCount("select _id from biblia_jatek_kerdesvalasz where o_uj_fullname='New Testament'"));
        gameTitle2.setText(""+  pu2.getQueryCount("select _id from biblia_jatek_kerdesvalasz"));
        gameTitle3.setText(""+ pu2.getQueryCount("select _id from biblia_jatek_kerdesvalasz where difficulty='basic'"));
        gameTitle4.setText(""+  pu2.getQueryCount("select _id from biblia_jatek_kerdesvalasz"));
        gameTitle5.setText(""+  pu2.getQueryCount("select _id from biblia_jatek_kerdesvalasz"));
        // Counted from the separate true/false table rather than the main question table.
        questionNumber6Text.setText(""+pu2.getQueryCount("select _id from biblia_jatek_kerdesvalasz_truefalse"));
        // Unlike the other counters, this one shows a fixed string resource rather than a database
        // count.
        questionNumber7Text.setText(""+getResources().getString(R.string.question_number));

        // Loaded once and reused. onBackPressed and unlockDivineMode each start fadeOutAnimation
        // on the popup and its background at the same time.
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.popup_fade_out);
        scaleUpAnimation = AnimationUtils.loadAnimation(this, R.anim.popup_scale_up);
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);


        popupBackground.setOnClickListener(new ShakeDialogClickListener(this));

        gameButton0.setOnClickListener(new SelectOldTestamentListener(this));
        gameButton1.setOnClickListener(new SelectNewTestamentListener(this));
        gameButton2.setOnClickListener(new SelectAllQuestionsListener(this));
        gameButton3.setOnClickListener(new SelectBasicGameListener(this));
        gameButton4.setOnClickListener(new SelectFiveMinutesClick(this));
        gameButton5.setOnClickListener(new SelectGameLevelClick(this));
        gameButton6.setOnClickListener(new SelectTrueFalseClick(this));
        guessTheWordButton.setOnClickListener(new SelectGuessTheWordListener(this));

        buyDivineYesButton.setOnClickListener(new PlayClickListener(this));
        buyDivineCloseButton.setOnClickListener(new SelectGameBuyDivineCloseListener(this));
        // The three toplist views are set up the same way. Each gets a font size from a dimension
        // resource (getDimension gives pixels and the cast drops any fraction), JavaScript when
        // settings exist, a transparent background and its own long-click listener.
        toplistWebView1 = findViewById(R.id.webViewToplist1st);
        WebSettings settings = toplistWebView1.getSettings();
        if (settings != null) {
            settings.setDefaultFontSize((int) getResources().getDimension(R.dimen.todays_champions_textsize));
            settings.setJavaScriptEnabled(true);
        }
        toplistWebView1.setBackgroundColor(Color.TRANSPARENT);
        toplistWebView1.setOnLongClickListener(new SelectGameLongClickListener(this));

        toplistWebView2 = findViewById(R.id.webViewToplist2nd);
        WebSettings settings2 = toplistWebView2.getSettings();
        if (settings2 != null) {
            settings2.setDefaultFontSize((int) getResources().getDimension(R.dimen.todays_champions_textsize));
            settings2.setJavaScriptEnabled(true);
        }
        toplistWebView2.setBackgroundColor(Color.TRANSPARENT);
        toplistWebView2.setOnLongClickListener(new SelectGameLongClickListener2(this));

        toplistWebView3 = findViewById(R.id.webViewToplist3rd);

        WebSettings settings3 = toplistWebView3.getSettings();
        if (settings3 != null) {
            settings3.setDefaultFontSize((int) getResources().getDimension(R.dimen.todays_champions_textsize));
            settings3.setJavaScriptEnabled(true);
        }
        toplistWebView3.setBackgroundColor(Color.TRANSPARENT);
        toplistWebView3.setOnLongClickListener(new SelectGameLongPressListener(this));

        // Offline, only the first toplist view gets the no_internet message as inline HTML and the
        // other two stay empty. Online, LoadTopListsRunnable runs 300 ms later on this activity's
        // handler.
        if(!AppUtils.isNetworkAvailable(this))
        {
            toplistWebView1.loadData("<table align='center' style='position:relative; text-align:center; height:100%; color:#efde20; font-weight: bold; text-shadow:0px 0px 5px rgba(0, 0, 0, 1);'><tr><td><b>"+getResources().getString(R.string.no_internet)+"</b></td></tr></table>", "text/html", "utf-8");
        }
        else
        {
            handler.postDelayed(new LoadTopListsRunnable(this), 300);
        }

        // Sign-in options built as a copy of the default options
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.o;
        new HashSet<>();
        new HashMap<>();
        i.m(defaultOptions);
        // Copying into a new HashSet lets the removal and addition below change only this copy,
        // leaving the default options' scopes as they were.
        Set scopes = new HashSet<>(defaultOptions.e);
        boolean serverAuthCodeRequested = defaultOptions.h;
        boolean forceCodeForRefreshToken = defaultOptions.i_3;
        boolean idTokenRequested = defaultOptions.g;
        String serverClientId = defaultOptions.j;
        Account account = defaultOptions.f;
        String hostedDomain = defaultOptions.k;
        Map extensions = GoogleSignInOptions.D(defaultOptions.l);
        String logSessionId = defaultOptions.m;
        if (scopes.contains(GoogleSignInOptions.s) && scopes.contains(GoogleSignInOptions.r)) {
            scopes.remove(GoogleSignInOptions.r);
        }
        // With the id-token flag set, GoogleSignInOptions.q is added unless an account is present
        // and the set is empty.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.q);
        }
        // The client is built from this adjusted copy; onResume uses it only when the device is
        // online and the user is flagged as signed in.
        signInClient = i.I(this, new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested,
                serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId));

        //google ads
        loadInterstitialAd();
    }



    /**
     * Builds a default ad request and passes the ad unit id from the admob_ads_select_game string,
     * together with an AdLoadCallback. The failure branch of that callback calls this method
     * again, so each failed load starts a new one at once.
     */
    public final void loadInterstitialAd() {
        // Create ad request.
        c.c.b.b.a.f_2 adRequest = new c.c.b.b.a.f_2(new c.c.b.b.a.f_2.a_2());

        // Begin loading your interstitial.
        c.c.b.b.a.e0.a_2.a(this, this.getResources().getString(R.string.admob_ads_select_game), adRequest,
                new AdLoadCallback());
    }

    /**
     * Receives the outcome of a load: a(...) handles failure and b(...) success. As an inner
     * class, it writes interstitialAd on the enclosing activity directly.
     */
    public class AdLoadCallback extends b_2 {
        public final SelectGameActivity activity = SelectGameActivity.this;

        @Override
        public void a(c.c.b.b.a.m loadAdError) {
            // Handle the error
            Log.i("ContentValues", loadAdError.b);
            // The field is cleared before the retry, so a failed load does not leave an earlier ad
            // in place.
            interstitialAd = null;
            loadInterstitialAd();
            Log.e("ContentValues", "Ad failed to load, try another one.");
        }

        @Override
        public void b(Object loadedAd) {
            // The ad was loaded.
            c.c.b.b.a.e0.a_2 newInterstitialAd = (c.c.b.b.a.e0.a_2) loadedAd;
            SelectGameActivity.this.interstitialAd = newInterstitialAd;
            Log.i("ContentValues", "onAdLoaded");
            // The registered SelectGameAdCallback receives this callback object, not the activity;
            // the callback's activity field points back to the enclosing screen.
            newInterstitialAd.b(new SelectGameAdCallback(this));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    }
    /**
     * Back first runs pu2.playClick. If the buy popup is showing, it closes the popup and stays on
     * this screen; otherwise it opens SplashActivity and finishes this one.
     */
    @Override
    public void onBackPressed() {
        pu2.playClick();
        if(buyDivinePopupLayout.getVisibility()== View.VISIBLE) {
            buyDivinePopupLayout.startAnimation(fadeOutAnimation);
            popupBackground.startAnimation(fadeOutAnimation);
            buyDivinePopupLayout.setVisibility(View.INVISIBLE);
            popupBackground.setVisibility(View.INVISIBLE);
        } else {
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Does not finish this activity; each game case in startSelectedGame calls finish itself right
     * after.
     */
    public final void openActivity(Class<?> activity)
    {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }



    /**
     * Runs only when SplashActivity.isNetworkAvailable reports a network. A "userSignedIntoGoogle"
     * setting of true starts signInClient.e().b(...) with SelectGameSignInListener, and false
     * clears achievementsClient. Offline, achievementsClient keeps whatever value it had.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SplashActivity.isNetworkAvailable(context)) {
            if (com.data.Settings.getBooleanValue(this,"userSignedIntoGoogle", false)) {
                signInClient.e().b(this, new SelectGameSignInListener(this));
            } else {
                achievementsClient = null;
            }
        }

    }

    /**
     * Stores the result of d_2.a for the given account; until this runs, unlockDivineMode has no
     * client to report the achievement to.
     */
    public static void initAchievementsClient(SelectGameActivity activity, GoogleSignInAccount account) {
        activity.achievementsClient = d_2.a(activity, account);
    }

    /**
     * Static entry point that the anonymous purchase listener in onCreate uses to reach
     * unlockDivineMode.
     */
    public static void enableDivineMode(SelectGameActivity activity) {
        activity.unlockDivineMode();
    }

    /**
     * Maps selectedIndex to a "selectgame" value and a target activity, then finishes this screen.
     * For example, selectedIndex 5 stores "Összes" and opens Main5minutesActivity, while 3 stores
     * the same value but opens MainActivity. apply() updates the in-memory preferences at once and
     * writes to disk later.
     */
    public static void startSelectedGame(SelectGameActivity activity) {
        switch (activity.selectedIndex) {
            case 1:
                activity.preferences.edit().putString("selectgame", "Old Testament").apply();
                activity.openActivity(MainActivity.class);
                activity.finish();
                break;

            case 2:
                activity.preferences.edit().putString("selectgame", "New Testament").apply();
                activity.openActivity(MainActivity.class);
                activity.finish();
                break;

            case 3:
                activity.preferences.edit().putString("selectgame", "Összes").apply();
                activity.openActivity(MainActivity.class);
                activity.finish();
                break;

            case 4:
                activity.preferences.edit().putString("selectgame", "basic").apply();
                activity.openActivity(MainActivity.class);
                activity.finish();
                break;

            case 5:
                activity.preferences.edit().putString("selectgame", "Összes").apply();
                activity.openActivity(Main5minutesActivity.class);
                activity.finish();
                break;

            case 6:
                activity.preferences.edit().putString("selectgame", "Összes").apply();
                activity.openActivity(MainNoLivesActivity.class);
                activity.finish();
                break;

            case 7:
                activity.preferences.edit().putString("selectgame", "True or False?").apply();
                activity.openActivity(TrueFalseActivity.class);
                activity.finish();
                break;

            // Index 8 writes no "selectgame" value, so whatever an earlier choice stored is left
            // in place.
            case 8:
                activity.openActivity(GuessTheWordActivity.class);
                activity.finish();
                break;
            // Covers 0, the starting value, and any other number; the activity stays open.
            default:
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.select_game_error), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Same branching as the anonymous listener in onCreate: code 0 with a non-null list
     * acknowledges each purchase, and code 7 unlocks directly.
     */
    @Override
    public void a(g billingResult, List<l> purchases) {
        if (billingResult.a== 0 && purchases != null) {
            for (l purchase : purchases) {
                acknowledgePurchase(purchase);
            }
        } else if (billingResult.a == 7) {
            unlockDivineMode();
        }
    }

    /**
     * The preference is written first, on the calling thread. The static flag, button image, popup
     * closing and toast go through runOnUiThread, which posts them unless the caller is already on
     * the UI thread. Until that runnable runs, divineModeDisabled can still read true while the
     * preference already says unlocked.
     */
    public final void unlockDivineMode() {
        preferences.edit().putBoolean("DMDisabled", false).apply();
        runOnUiThread(new Runnable() {
            public void run() {
                SelectGameActivity.divineModeDisabled = false;
                gameButton5.setImageResource(R.drawable.select_divinemode);
                buyDivinePopupLayout.startAnimation(fadeOutAnimation);
                popupBackground.startAnimation(fadeOutAnimation);
                buyDivinePopupLayout.setVisibility(View.INVISIBLE);
                popupBackground.setVisibility(View.INVISIBLE);
                Toast.makeText(SelectGameActivity.this, SelectGameActivity.this.getResources().getString(R.string.divine_mode_enabled), Toast.LENGTH_LONG).show();
            }
        });

        // Unlock the achievement only for a signed-in account
        if(i.K(this) != null)
        {
            // Both a non-null i.K(this) and a non-null achievementsClient are needed; when either
            // is null the unlock still happens but no achievement is reported.
            if(achievementsClient!= null)
                ((o) achievementsClient).e(getString(R.string.achievement_unlock_divine));
        }
    }

    /**
     * A null token throws IllegalArgumentException, and inside the purchase loop this stops the
     * purchases after it from being acknowledged. The token is set on a fresh params object, and
     * onAcknowledgeResult is given as the callback.
     */
    public void acknowledgePurchase(l purchase) {
        String token = purchase.a();
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }


        c.a.a.a.a_2 params = new c.a.a.a.a_2();
        params.a = token;
        billingClient.a(params, this::onAcknowledgeResult);
    }

    /**
     * Only code 0 unlocks, and any other result leaves divine mode locked. When several purchases
     * are acknowledged, each success unlocks again and shows the toast again.
     */
    public void onAcknowledgeResult(g billingResult) {
        if (billingResult.a == 0) {
            unlockDivineMode();
        }
    }


    /**
     * Unchecked cast: every element is treated as j. Each one whose c_4 equals "endless_mode"
     * starts its own purchase flow, so two matching entries start two flows.
     */
    public void handlePurchases(g billingResult, List purchases) {
        for (j purchase : (List<j>) purchases) {
            if (purchase.c_4.equals("endless_mode")) {
                purchase.a();
                launchEndlessModePurchase(purchase);
            }
        }
    }

    /**
     * The single product entry is built from the given purchase and wrapped by c.c.c.a.c_2.v into
     * the list the flow builder takes; billingClient.c then launches the flow from this activity.
     */
    public void launchEndlessModePurchase(j purchase) {

        f_2.b_2.a_2 productDetailsParamsBuilder = new f_2.b_2.a_2();
        productDetailsParamsBuilder.b(purchase);

        c.c.c.a.c_2 productDetailsParamsList = c.c.c.a.c_2.v(productDetailsParamsBuilder.a());


        f_2.a_2 billingFlowParamsBuilder = new f_2.a_2();
        billingFlowParamsBuilder.b(productDetailsParamsList);
        f_2 billingFlowParams = billingFlowParamsBuilder.a();


        billingClient.c(this, billingFlowParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls b() on billingClient when the screen is destroyed, before the static toplist views
        // are handled.
        if (billingClient != null) {
            billingClient.b();
        }
        // The toplist boxes are cleared only while they are this screen's: a newer screen may be made first.
        if (toplistWebView1 == findViewById(R.id.webViewToplist1st)) {
            toplistWebView1 = null;
            toplistWebView2 = null;
            toplistWebView3 = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
