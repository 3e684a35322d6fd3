/*
 * Main menu screen of a Bible trivia game. onCreate starts the consent check, which may start
 * mobile ads. It then builds a billing client and a sign-in client, loads the shared sound pool
 * and question database, wires every button and popup to its listener class, seeds the question
 * tables on first launch, and decides which startup popup to show (rate-us first, then free coins,
 * then a recommended app). All popups share popupBackground: they open with a scale-up and fade-in
 * and close with a fade-out and INVISIBLE, and onBackPressed closes them in a fixed order. A
 * purchase ends in applyPromoCodeSuccess, which persists "visible" and "btnvisible" as false. A
 * sign-in result comes back through onActivityResult with request code 9001.
 */
package us.teltera.bibletrivia;

import android.accounts.Account;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.database.QuestionDatabase;
import app.prefs.GamePrefs;
import app.ui.AppPreferences;
import app.ui.HideAndSaveClickListener;
import app.ui.SplashRecommendedAppsCloseClickListener;
import app.ui.SplashFreeCoinsCloseClickListener;
import app.ui.HelpOpenListener;
import app.ui.SplashExitCloseClickListener;
import app.ui.OpenHangmanListener;
import app.ui.OpenStatsClickListener;
import app.ui.OpenStoreClickListener;
import app.ui.OpenWordSearchListener;
import app.ui.QuestionImportRunnable;
import app.ui.QuestionImporter;
import app.ui.RateStars3Listener;
import app.ui.RateStars4Listener;
import app.ui.RateStars5Listener;
import app.ui.ShakeLayoutClickListener;
import app.ui.SoundToggleListener;
import app.ui.SplashAchievementsClick;
import app.ui.SplashBillingListener;
import app.ui.SplashPurchaseCloseClickListener;
import app.ui.SplashLoginCloseClickListener;
import app.ui.SplashRegisterCloseClickListener;
import app.ui.SplashFreeCoinsClickListener;
import app.ui.SplashSettingsCloseClickListener;
import app.ui.SplashRateCloseClickListener;
import app.ui.SplashHomeClickListener;
import app.ui.SplashLoginClickListener;
import app.ui.SplashPlayClickListener;
import app.ui.SplashPrivacyPolicyClickListener;
import app.ui.OpenTrueOrFalseListener;
import app.ui.SplashRateClickListener;
import app.ui.SplashRateOneClickListener;
import app.ui.SplashRateTwoClickListener;
import app.ui.SplashRedeemClickListener;
import app.ui.SplashRegisterClickListener;
import app.ui.SplashResultCallback;
import app.ui.SplashSettingsClickListener;
import app.ui.SplashShakeClickListener;
import app.ui.SplashRecommendedAppsClickListener;
import app.ui.SplashSheepRunnable;
import app.ui.SplashSignInListener;
import app.ui.SplashAddStarsClickListener;
import app.ui.SplashToplistClick;
import app.ui.ConsentResetClickListener;
import app.util.AppUtils;

import c.a.a.a.c_2;
import c.a.a.a.f_2;
import c.a.a.a.j;
import c.a.a.a.l;
import c.a.a.a.m;
import c.b.g;
import c.b.p0.n.i;
import c.c.b.b.a.d0.a.s3;
import c.c.b.b.a.d0.a.w2;
import c.c.b.b.a.d0.a.x;
import c.c.b.b.a.d0.a.x2;
import c.c.b.b.a.d0.a.y2;
import c.c.b.b.a.d0.a.z2;
import c.c.b.b.a.s;
import c.c.b.b.c.a.d.b_2;
import c.c.b.b.c.a.d.c.o;
import c.c.b.b.i.d_2;
import c.c.b.b.j.a.aa0;
import c.c.b.b.j.a.fo;
import c.c.b.b.j.a.la0;
import c.c.b.b.j.a.pu2;
import c.c.b.b.j.a.rz;
import c.c.b.b.j.a.tp;
import c.c.b.c.e_2;
import c.f.x3;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzag;
import com.google.android.gms.internal.consent_sdk.zzav;
import com.google.android.gms.internal.consent_sdk.zzbl;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzbp;
import com.google.android.gms.internal.consent_sdk.zzcr;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.internal.consent_sdk.zzq;
import com.google.android.gms.internal.consent_sdk.zzu;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implementing m gives the activity its own purchase-update method a(...). onCreate, however,
 * registers an anonymous m with the billing client, and that listener handles the same response
 * codes the same way.
 */
public class SplashActivity extends Activity implements m {

    /**
     * Loaded from the "visible" preference in onCreate and cleared by applyPromoCodeSuccess. While
     * true, onCreate may show the recommended-app popup. buttonVisible follows "btnvisible" the
     * same way and decides whether the disable-ads button gets its slide-in animation.
     */
    public static boolean mainMenuVisible = true;
    public static boolean buttonVisible = true;
    public static String typedPassword = "", typedUsername = "";
    /**
     * Static, so it can be reached without an activity reference. onCreate assigns it twice, both
     * times from R.id.tvHelloUser, so both lookups give the same view.
     */
    public static TextView helloUserView;

    /**
     * Comes from AppPreferences. It holds the "visible", "btnvisible", "logged", "saveusername"
     * and "free_coins_claimed" keys read in onCreate.
     */
    public SharedPreferences prefs;
    public Context appContext;
    public LinearLayout menuBgContainer, popupBackground, recommendedAppsLayout, settingsLayout, regFormLayout, loginFormLayout, purchaseLayout, recommendedTrueOrFalseLayout, freeCoinsLayout, rateUsLayout, exitDialogLayout, bibleWordSearchLayout, hangmanLayout, rateUsContainer;
    public EditText usernameField, passwordField, regUsernameField, regPasswordField, promotionCodeField;
    public ImageView disableAdsButton, regSubmitButton, regButton, loginButton, loginSubmitButton, newGameButton, toplistButton, helpButton, addStarsButton, statButton, achievementsButton, appIcon, settingsButton, hangmanIcon, soundIconView, purchaseNowButton, trueOrFalseCloseButton, trueOrFalseYesButton, freeCoinsCloseButton, freeCoinsClaimButton, rateUsButton, bgRegLoginView, loginSheepView;
    public TextView hangmanTitleView, hangmanDescView;
    public GamePrefs sessionStore;
    /**
     * Created in onCreate and released in onDestroy. Purchase acknowledgements, the purchase flow
     * and the purchase-now button all go through this single instance.
     */
    public c_2 billingClient;
    /**
     * Bound to the main looper, so runnables posted here, such as the 500 ms SplashSheepRunnable,
     * run on the UI thread.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Built in onCreate from the rebuilt sign-in options. onResume uses it for silent sign-in and
     * startGoogleSignIn uses it for interactive sign-in.
     */
    public c.c.b.b.c.a.d.a_2 signInClient;
    /**
     * Non-null only after a sign-in succeeds in onActivityResult or setSignInAccount. signInFailed
     * sets it back to null.
     */
    public c.c.b.b.i.a_2 achievementsClient;

    /**
     * Each animation is loaded once in onCreate, and the same instances are shared by every popup
     * and by popupBackground.
     */
    public Animation fadeInAnim, popupScaleUpAnim, popupFadeOutAnim;

    /**
     * Created in onCreate before super.onCreate. onActivityResult passes every result to it,
     * including the 9001 sign-in result after that one is handled here.
     */
    public g activityResultListener;

    public static void openActivity(SplashActivity activity, Class activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }

    /**
     * Tries the market: URI first. If no installed app handles it, ActivityNotFoundException falls
     * back to the web store page for the same package id.
     */
    public static void openPlayStore(SplashActivity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException unused) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Static bridges let listener classes that only hold a SplashActivity call into these instance
     * methods.
     */
    public static void promoCodeAppliedFromActivity(SplashActivity cls) {
        cls.applyPromoCodeSuccess();
    }

    public static void signInFailedFromActivity(SplashActivity activity) {
        activity.signInFailed();
    }

    public static void setSignInAccount(SplashActivity activity, GoogleSignInAccount googleSignInAccount) {
        // Replaces achievementsClient with one built for the given account, which is the same step
        // onActivityResult performs after a successful interactive sign-in.
        activity.achievementsClient = d_2.a(activity, googleSignInAccount);
    }

    public static boolean isNetworkAvailable(Context context) {
        // Returns true whenever an active network is reported. It does not check whether that
        // network can actually reach anything.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    /**
     * getAndSet(true) returns the previous value, so only the first initMobileAds call on this
     * activity gets past the check. Both checkForConsent and consentError can trigger it.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    /**
     * Runs in two locked phases on the settings object. The first phase returns early if flag c_4
     * or d is already set; otherwise it sets c_4. The second phase attaches listeners and a
     * request configuration, then starts initialization on one of three threads.
     */
    public final void initMobileAds() {
        if (adsInitialized.getAndSet(true)) {
            return;
        }
        z2 mobileAdsSettings = z2.b();
        synchronized (mobileAdsSettings.a) {
            // Checking and setting c_4 inside lock a means a second caller that enters while
            // initialization is underway sees the flag and returns without starting again.
            if (mobileAdsSettings.c_4 || mobileAdsSettings.d) {
                return;
            }
            mobileAdsSettings.c_4 = true;
        }
        synchronized (mobileAdsSettings.e) {
            try {
                mobileAdsSettings.a(this);
                mobileAdsSettings.f.E0(new y2(mobileAdsSettings));
                mobileAdsSettings.f.T0(new rz());
                // The request configuration is sent only when g.a or g.b differs from -1. For
                // example, a = -1 and b = 1 sends it, while both at -1 skips the call.
                if (mobileAdsSettings.g.a != -1 || mobileAdsSettings.g.b != -1) {
                    s settingsAdsDecorator = mobileAdsSettings.g;
                    try {
                        mobileAdsSettings.f.x2(new s3(settingsAdsDecorator));
                    } catch (RemoteException e) {
                        la0.e("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e2) {
                la0.h("MobileAdsSettingManager initialization failed", e2);
            }
            fo.a(this);
            // The thread is chosen from the flag checks. The first passing check hands
            // initialization to executor aa0.a, the second hands it to aa0.b, and if neither
            // passes it runs synchronously on this calling thread.
            if (((Boolean) tp.a.e()).booleanValue() && ((Boolean) x.d.c.a(fo.J8)).booleanValue()) {
                la0.b("Initializing on bg thread");
                aa0.a.execute(new w2(mobileAdsSettings, this));
            } else if (((Boolean) tp.b.e()).booleanValue() && ((Boolean) x.d.c.a(fo.J8)).booleanValue()) {
                aa0.b.execute(new x2(mobileAdsSettings, this));
            } else {
                la0.b("Initializing on calling thread");
                mobileAdsSettings.d(this);
            }
        }
    }

    /**
     * Nulls achievementsClient. It is called when interactive sign-in fails, when onResume finds
     * the user never signed in, and through signInFailedFromActivity.
     */
    public final void signInFailed() {
        Log.e("Jeah2", "");
        achievementsClient = null;
    }

    @Override
    public void a(c.a.a.a.g billingResult, List<l> list) {
        // A success code with a null list does nothing. Every code other than 0 and 7 is ignored.
        int responseCode = billingResult.a;
        // 0: purchase succeeded, 7: item already owned
        if (responseCode == 0) {
            if (list != null) {
                for (l purchase : list) {
                    handlePurchase(purchase);
                }
            }
        } else if (responseCode == 7) {
            applyPromoCodeSuccess();
        }
    }

    /**
     * Only asks the billing client to acknowledge the purchase. The unlock happens later, in
     * onAcknowledgeResult, and only when that acknowledgement reports 0. A null token throws
     * before any request is sent.
     */
    public void handlePurchase(l purchase) {
        String purchaseToken = purchase.a();
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        c.a.a.a.a_2 acknowledgePurchaseParams = new c.a.a.a.a_2();
        acknowledgePurchaseParams.a = purchaseToken;

        billingClient.a(acknowledgePurchaseParams, this::onAcknowledgeResult);
    }

    /**
     * Any non-zero acknowledgement result leaves ads enabled and shows nothing to the user.
     */
    public void onAcknowledgeResult(c.a.a.a.g billingResult) {
        if (billingResult.a == 0) {
            applyPromoCodeSuccess();
        }
    }

    /**
     * Assigned in checkForConsent. consentError casts it to zzj, so it must not run before
     * checkForConsent has set this field.
     */
    public c.c.b.c.c_2 consentInformation;

    /**
     * Reached with null when no form is needed, or with a form error. Either way, ads start only
     * if consentInformation.a() reports true, so an error does not by itself stop ads from
     * starting.
     */
    public void consentError(e_2 consentError) {
        if (consentError != null) {
            Log.w("ContentValues", String.format("%s: %s", consentError.a, consentError.b));
        }
        if (((zzj) consentInformation).a()) {
            initMobileAds();
        }
    }

    /**
     * Failure listener for the consent-info update. It only logs the code and message and never
     * starts ads.
     */
    public static void logConsentError(e_2 consentError) {
        Log.w("ContentValues", String.format("%s: %s", consentError.a, consentError.b));
    }

    /**
     * If consent information already reports a() as true, no form is loaded and the shared
     * callback goes straight to consentError(null). Otherwise the code fetches a form source. A
     * missing source produces error code 3 through the failure listener. An available source is
     * loaded and shown with success and failure listeners built around the same
     * SplashResultCallback.
     */
    public void requestConsentForm() {
        SplashResultCallback dismissListener = new SplashResultCallback(this);
        if (((zzj) ((zzag) zza.a(this)).zzl.a()).a()) {
            dismissListener.activity.consentError(null);
        } else {
            zzbn formLoader = (zzbn) ((zzag) zza.a(this)).zzf.a();
            zzcr.a();
            zzbl formSuccessListener = new zzbl(this, dismissListener);
            zzbm formFailureListener = new zzbm(dismissListener);
            zzcr.a();
            zzbp formSource = (zzbp) formLoader.zzc.get();
            if (formSource == null) {
                e_2 formError = new zzg(3, "No available form can be built.").a();
                formFailureListener.zza.a(formError);
            } else {
                Object form = formLoader.zza.a();
                ((zzav) form).a(formSource);
                ((zzav) form).c().a().a(formSuccessListener, formFailureListener);
            }
        }
    }

    /**
     * Sends a consent-info update with default parameters on the requester's executor; on success
     * it calls requestConsentForm, on failure logConsentError. zzf is set under the zzd lock
     * before the update is queued. The a() check at the end runs right away without waiting for
     * the update, so a state already stored can start ads immediately.
     */
    public final void checkForConsent() {
        c.c.b.c.d_2.a_2 paramsBuilder = new c.c.b.c.d_2.a_2();
        final c.c.b.c.d_2 params = new c.c.b.c.d_2(paramsBuilder);
        zzj consentInfo = (zzj) ((zzag) zza.a(this)).zzl.a();
        consentInformation = consentInfo;
        c.c.b.c.c_2.b_2 successListener = this::requestConsentForm;
        c.c.b.c.c_2.a_2 failureListener = SplashActivity::logConsentError;

        synchronized (consentInfo.zzd) {
            consentInfo.zzf = true;
        }
        consentInfo.zzh = params;

        final zzu consentRequester = consentInfo.zzb;
        zzq updateTask = new zzq(consentRequester, this, params, successListener, failureListener);
        consentRequester.zzd.execute(updateTask);

        if (((zzj) consentInformation).a()) {
            initMobileAds();
        }
    }

    /**
     * Every returned item whose c_4 equals "disable_ads" starts its own purchase flow. A list with
     * no such item does nothing.
     */
    public void onQueryPurchases(c.a.a.a.g billingResult, List list) {
        List<j> purchases = list;
        for (j purchase : purchases) {
            if (purchase.c_4.equals("disable_ads")) {
                purchase.a();
                launchPurchaseFlow(purchase);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 9001 is the request code startGoogleSignIn uses, so only results from that interactive
        // sign-in enter this branch.
        if (requestCode == 9001) {
            b_2 result = o.b(data);

            GoogleSignInAccount signInAccount = result.e;
            c.c.b.b.n.h task;
            // A result counts as a success only when its status passes v() and it carries an
            // account. Otherwise the task is built as a failure from the status.
            if (result.d.v() && signInAccount != null) {
                task = pu2.u(signInAccount);
            } else {
                task = pu2.t(i.H(result.d));
            }

            try {
                // j() throws b_2 for a failed task, which routes to signInFailed. On success,
                // "userSignedIntoGoogle" is stored, the same key onResume checks before trying
                // silent sign-in.
                GoogleSignInAccount account = (GoogleSignInAccount) task.j(c.c.b.b.e.m.b_2.class);
                this.achievementsClient = d_2.a(this, account);
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                editor.putBoolean("userSignedIntoGoogle", true);
                editor.apply();
            } catch (c.c.b.b.e.m.b_2 e) {
                signInFailed();
            }
        }
        // Reached for every request code, not only 9001.
        g listener = this.activityResultListener;
        if (listener != null) {
            ((c.b.n0.e_2) listener).a(requestCode, resultCode, data);
        }
    }

    /**
     * Plays the click sound, then hides only the first visible popup in this fixed order. For
     * example, with settings and rate-us both open, one press closes only settings. When no popup
     * is open, the exit dialog toggles instead.
     */
    @Override
    public void onBackPressed() {
        pu2.playClick();

        LinearLayout hide;
        if (recommendedAppsLayout.getVisibility() == View.VISIBLE) {
            hide = recommendedAppsLayout;
        } else if (settingsLayout.getVisibility() == View.VISIBLE) {
            hide = settingsLayout;
        } else if (loginFormLayout.getVisibility() == View.VISIBLE) {
            hide = loginFormLayout;
        } else if (regFormLayout.getVisibility() == View.VISIBLE) {
            hide = regFormLayout;
        } else if (purchaseLayout.getVisibility() == View.VISIBLE) {
            hide = purchaseLayout;
        } else if (freeCoinsLayout.getVisibility() == View.VISIBLE) {
            hide = freeCoinsLayout;
        } else if (rateUsLayout.getVisibility() == View.VISIBLE) {
            hide = rateUsLayout;
        } else if (recommendedTrueOrFalseLayout.getVisibility() == View.VISIBLE) {
            hide = recommendedTrueOrFalseLayout;
        } else {
            hide = null;
        }

        if (hide != null) {
            hide.startAnimation(popupFadeOutAnim);
            popupBackground.startAnimation(popupFadeOutAnim);
            hide.setVisibility(View.INVISIBLE);
            popupBackground.setVisibility(View.INVISIBLE);
            return;
        }

        // Only INVISIBLE counts as closed, so any other visibility state of the exit dialog takes
        // the hide branch.
        if (exitDialogLayout.getVisibility() == View.INVISIBLE) {
            ImageView close = (ImageView) findViewById(R.id.exit_popup_close), yes = (ImageView) findViewById(R.id.exit_popup_yes);

            exitDialogLayout.startAnimation(popupScaleUpAnim);
            popupBackground.startAnimation(fadeInAnim);
            exitDialogLayout.setVisibility(View.VISIBLE);
            popupBackground.setVisibility(View.VISIBLE);

            // New close and yes listeners are attached every time the exit dialog opens.
            close.setOnClickListener(new SplashExitCloseClickListener(this));
            yes.setOnClickListener(new SplashHomeClickListener(this));
        } else {
            exitDialogLayout.startAnimation(popupFadeOutAnim);
            popupBackground.startAnimation(popupFadeOutAnim);
            exitDialogLayout.setVisibility(View.INVISIBLE);
            popupBackground.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        c.b.o.p(getApplicationContext());
        activityResultListener = new c.b.n0.e_2();
        // activityResultListener is created, and the call on the first line is made, before
        // super.onCreate. checkForConsent then runs before any view is looked up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        checkForConsent();

        // The anonymous listener mirrors a(...): code 0 acknowledges each purchase and code 7
        // unlocks through promoCodeAppliedFromActivity.
        billingClient = new c.a.a.a.d_2(true, this, new m() {
            @Override
            public void a(c.a.a.a.g billingResult, List<l> purchases) {
                int responseCode = billingResult.a;
                if (responseCode == 0) {
                    if (purchases != null) {
                        for (l purchase : purchases) {
                            SplashActivity.this.handlePurchase(purchase);
                        }
                    }
                } else if (responseCode == 7) {
                    promoCodeAppliedFromActivity(SplashActivity.this);
                }
            }
        });

        // Copy of the default sign-in options, rebuilt with the same settings
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.o;
        // Both collections are discarded, so all the rebuilt options come from the default
        // GoogleSignInOptions read below.
        new HashSet<>();
        new HashMap<>();
        i.m(defaultOptions);
        HashSet scopes = new HashSet<>(defaultOptions.e);
        boolean serverAuthCodeRequested = defaultOptions.h;
        boolean forceCodeForRefreshToken = defaultOptions.i_3;
        boolean idTokenRequested = defaultOptions.g;
        String serverClientId = defaultOptions.j;
        Account account = defaultOptions.f;
        String hostedDomain = defaultOptions.k;
        Map extensions = GoogleSignInOptions.D(defaultOptions.l);
        String logSessionId = defaultOptions.m;
        // When the scope set holds both s and r, r is removed so only s remains.
        if (scopes.contains(GoogleSignInOptions.s) && scopes.contains(GoogleSignInOptions.r)) {
            scopes.remove(GoogleSignInOptions.r);
        }
        // An ID-token request adds scope q if there is no account or the scope set is not empty.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.q);
        }
        // Version 3 options are built from the copied fields, and the client below is created from
        // them.
        final GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested,
                serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
        signInClient = i.I(SplashActivity.this, gso);

        x3.C(this);
        x3.V("YOUR_ONESIGNAL_APP_ID");
        x3.K(false, null);
        Context applicationContext = getApplicationContext();
        // The sound fields on pu2 are shared by every screen, so they are given the application
        // context rather than this activity.
        pu2.appContext = applicationContext;
        // Every screen plays through this pool, so the previous one is released here, not at onDestroy.
        if (pu2.soundPool != null) {
            pu2.soundPool.release();
        }
        // At most 3 sounds play at once, on the music stream. Each load returns a sound id that is
        // stored on pu2 and played later by that id.
        pu2.soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        pu2.soundClick = pu2.soundPool.load(applicationContext, R.raw.button, 1);
        pu2.soundBad = pu2.soundPool.load(applicationContext, R.raw.bad_answer, 1);
        pu2.soundGood = pu2.soundPool.load(applicationContext, R.raw.good_answer, 1);
        pu2.soundTicking = pu2.soundPool.load(applicationContext, R.raw.ticking, 1);
        pu2.soundGameOver = pu2.soundPool.load(applicationContext, R.raw.game_over, 1);
        pu2.soundBonus = pu2.soundPool.load(applicationContext, R.raw.bonus, 1);
        pu2.soundExplosion = pu2.soundPool.load(applicationContext, R.raw.explosion, 1);
        pu2.soundNextQuestion = pu2.soundPool.load(applicationContext, R.raw.next_question, 1);
        pu2.soundExtraTime = pu2.soundPool.load(applicationContext, R.raw.extra_time, 1);
        pu2.soundVictory = pu2.soundPool.load(applicationContext, R.raw.victory, 1);
        // appContext is the activity itself, not the application context. onResume passes it to
        // isNetworkAvailable.
        appContext = SplashActivity.this;

        prefs = AppPreferences.getInstance().getPreferences(SplashActivity.this);
        sessionStore = new GamePrefs(getApplicationContext());
        // Both flags default to true, so a fresh install shows the ad button animation and is
        // eligible for the recommended-app popup.
        mainMenuVisible = prefs.getBoolean("visible", true);
        buttonVisible = prefs.getBoolean("btnvisible", true);

        disableAdsButton = (ImageView) findViewById(R.id.disable_ads);

        // Created before the row-count query further down, which goes through QuestionDatabase's
        // static databaseHelper.
        pu2.questionDatabase = new QuestionDatabase(appContext);

        popupBackground = (LinearLayout) findViewById(R.id.popup_bg);
        bgRegLoginView = (ImageView) findViewById(R.id.bg_reg_login);
        loginSheepView = (ImageView) findViewById(R.id.login_sheep);
        regButton = (ImageView) findViewById(R.id.btnReg);
        loginButton = (ImageView) findViewById(R.id.btnLogin);
        usernameField = (EditText) findViewById(R.id.username);
        passwordField = (EditText) findViewById(R.id.password);
        loginSubmitButton = (ImageView) findViewById(R.id.login_button);
        ImageView loginDismissButton = (ImageView) findViewById(R.id.login_popup_close);
        ImageView promotionRedeemButton = (ImageView) findViewById(R.id.btn_pcode);
        promotionCodeField = (EditText) findViewById(R.id.promotion_code);
        regUsernameField = (EditText) findViewById(R.id.regusername);
        regPasswordField = (EditText) findViewById(R.id.regpassword);
        regSubmitButton = (ImageView) findViewById(R.id.reg_button);
        ImageView regDismissButton = (ImageView) findViewById(R.id.reg_popup_close);
        helloUserView = (TextView) findViewById(R.id.tvHelloUser);

        loginDismissButton.setOnClickListener(new SplashLoginCloseClickListener(this));
        regDismissButton.setOnClickListener(new SplashRegisterCloseClickListener(this));

        // The greeting shows only when "logged" is true. The stored username is wrapped in a
        // colored font tag through Html.fromHtml, and a missing username leaves just the welcome
        // text and "!".
        if (prefs.getBoolean("logged", false)) {
            helloUserView.setText(Html.fromHtml(getResources().getString(R.string.welcome) + " <font color='#f2bf52'>" + prefs.getString("saveusername", "") + "!</font>"));
        }
        regButton.setOnClickListener(new SplashRegisterClickListener(this));
        loginButton.setOnClickListener(new SplashLoginClickListener(this));
        promotionRedeemButton.setOnClickListener(new SplashRedeemClickListener(this));

        newGameButton = (ImageView) findViewById(R.id.buttonNewGame);
        toplistButton = (ImageView) findViewById(R.id.buttonToplist);
        helpButton = (ImageView) findViewById(R.id.buttonHelp);
        addStarsButton = (ImageView) findViewById(R.id.buttonAddstars);
        statButton = (ImageView) findViewById(R.id.buttonStat);
        achievementsButton = (ImageView) findViewById(R.id.buttonAchievements);
        menuBgContainer = (LinearLayout) findViewById(R.id.LL_menu_bg_container);
        helloUserView = (TextView) findViewById(R.id.tvHelloUser);
        appIcon = (ImageView) findViewById(R.id.icon_app);
        settingsButton = (ImageView) findViewById(R.id.settings);
        hangmanIcon = (ImageView) findViewById(R.id.hangmanIcon);
        hangmanTitleView = (TextView) findViewById(R.id.hangmanTitle);
        hangmanDescView = (TextView) findViewById(R.id.hangmanDesc);

        popupFadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.popup_fade_out);
        popupScaleUpAnim = AnimationUtils.loadAnimation(this, R.anim.popup_scale_up);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in);

        LinearLayout aboutApp = (LinearLayout) findViewById(R.id.layout_target_about);
        Animation aboutAppAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_in);
        aboutApp.startAnimation(aboutAppAnimation);
        recommendedAppsLayout = (LinearLayout) findViewById(R.id.layout_recommended_apps);
        settingsLayout = (LinearLayout) findViewById(R.id.layout_settings);
        LinearLayout settingsSound = (LinearLayout) findViewById(R.id.settings_sound);
        soundIconView = (ImageView) findViewById(R.id.tvSettingsSoundIcon);
        LinearLayout settingsPrivacy = (LinearLayout) findViewById(R.id.settings_privacy);
        LinearLayout settingsPrivacyPolicy = (LinearLayout) findViewById(R.id.settings_privacy_policy);
        purchaseLayout = (LinearLayout) findViewById(R.id.layout_purchase);
        purchaseNowButton = (ImageView) findViewById(R.id.purchase_now);
        recommendedTrueOrFalseLayout = (LinearLayout) findViewById(R.id.layout_recommended_apps_trueorfalse);
        trueOrFalseCloseButton = (ImageView) findViewById(R.id.recommended_trueorfalse_popup_close);
        trueOrFalseYesButton = (ImageView) findViewById(R.id.recommended_trueorfalse_popup_yes);
        freeCoinsLayout = (LinearLayout) findViewById(R.id.free_coins_popup);
        freeCoinsCloseButton = (ImageView) findViewById(R.id.free_coins_popup_close);
        freeCoinsClaimButton = (ImageView) findViewById(R.id.free_coins_popup_claim);
        rateUsLayout = (LinearLayout) findViewById(R.id.layout_rate_us);
        rateUsButton = (ImageView) findViewById(R.id.btn_rate_us);
        rateUsContainer = (LinearLayout) findViewById(R.id.rate_us_container);
        ImageView recommendedDismiss = (ImageView) findViewById(R.id.recommended_apps_popup_close);
        ImageView settingsDismiss = (ImageView) findViewById(R.id.settings_popup_close);
        ImageView purchaseDismiss = (ImageView) findViewById(R.id.purchase_popup_close);
        ImageView rateDismiss = (ImageView) findViewById(R.id.rate_popup_close);
        LinearLayout trueOrFalseLayout = (LinearLayout) findViewById(R.id.layout_app_trueorfalse);
        bibleWordSearchLayout = (LinearLayout) findViewById(R.id.layout_app_biblewordsearch);
        hangmanLayout = (LinearLayout) findViewById(R.id.layout_app_hangman);

        // The disable-ads button starts INVISIBLE. When buttonVisible is set, setFillAfter(true)
        // keeps the slide animation's end transform applied after it finishes.
        disableAdsButton.setVisibility(View.INVISIBLE);

        if (buttonVisible) {
            Animation btnSlideFromTop = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.slide_from_top_remove_ads);
            btnSlideFromTop.setFillAfter(true);
            disableAdsButton.startAnimation(btnSlideFromTop);
        }
        // Posted through uiHandler, so it runs on the main thread 500 ms after onCreate.
        uiHandler.postDelayed(new SplashSheepRunnable(this), 500);

        // Taps on the shared backdrop behind every popup go to ShakeLayoutClickListener.
        popupBackground.setOnClickListener(new ShakeLayoutClickListener(this));
        freeCoinsCloseButton.setOnClickListener(new SplashFreeCoinsCloseClickListener(this));
        recommendedDismiss.setOnClickListener(new SplashRecommendedAppsCloseClickListener(this));
        settingsDismiss.setOnClickListener(new SplashSettingsCloseClickListener(this));
        purchaseDismiss.setOnClickListener(new SplashPurchaseCloseClickListener(this));
        rateDismiss.setOnClickListener(new SplashRateCloseClickListener(this));

        appIcon.setOnClickListener(new SplashRecommendedAppsClickListener(this));
        settingsButton.setOnClickListener(new SplashSettingsClickListener(this));
        freeCoinsClaimButton.setOnClickListener(new SplashFreeCoinsClickListener(this));
        trueOrFalseLayout.setOnClickListener(new OpenTrueOrFalseListener(this));
        bibleWordSearchLayout.setOnClickListener(new OpenWordSearchListener(this));
        hangmanLayout.setOnClickListener(new OpenHangmanListener(this));
        settingsSound.setOnClickListener(new SoundToggleListener(this));
        settingsPrivacy.setOnClickListener(new ConsentResetClickListener(this));
        settingsPrivacyPolicy.setOnClickListener(new SplashPrivacyPolicyClickListener(this));
        newGameButton.setOnClickListener(new SplashPlayClickListener(this));
        achievementsButton.setOnClickListener(new SplashAchievementsClick(this));
        toplistButton.setOnClickListener(new SplashToplistClick(this));
        helpButton.setOnClickListener(new HelpOpenListener(this));
        addStarsButton.setOnClickListener(new SplashAddStarsClickListener(this));
        statButton.setOnClickListener(new OpenStatsClickListener(this));

        // A count of 0 in the question table marks the first launch. The cursor is closed before
        // any import starts.
        String sql = "select * from biblia_jatek_kerdesvalasz";
        SQLiteDatabase sqldb = QuestionDatabase.databaseHelper.getReadableDatabase();
        Cursor cur = sqldb.rawQuery(sql, null);
        int count = cur.getCount();
        cur.close();
        // First launch: import the bundled question files in the background
        if (count == 0) {
            try {
                // The asset name comes from a string resource, so each locale can point at its own
                // question file. Each file is read into one buffer and decoded as a String.
                InputStream is = getAssets().open(getResources().getString(R.string.load_all_questions_txt));
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                is.close();
                String allQuestions = new String(buffer);

                InputStream is2 = getAssets().open(getResources().getString(R.string.load_all_true_or_false_txt));
                byte[] buffer2 = new byte[is2.available()];
                is2.read(buffer2);
                is2.close();
                String trueOrFalseQuestions = new String(buffer2);

                // The two imports run on separate threads that are never joined, so onCreate
                // carries on and the menu can appear before the tables are filled. An IOException
                // while reading the assets becomes a RuntimeException.
                Thread thread1 = new Thread(new QuestionImportRunnable(SplashActivity.this, allQuestions));
                thread1.start();
                Thread thread2 = new Thread(new QuestionImporter(SplashActivity.this, trueOrFalseQuestions));
                thread2.start();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        // Rate-us prompt state lives in the "apprater" preferences. Once "dontshowagain" is true,
        // the counter stops changing and the prompt never shows again.
        final SharedPreferences appRaterPrefs = getSharedPreferences("apprater", Context.MODE_PRIVATE);
        boolean dontshowagain = appRaterPrefs.getBoolean("dontshowagain", false);
        if (!dontshowagain) {
            final SharedPreferences.Editor editor = appRaterPrefs.edit();

            // The counter goes up by one on every onCreate. The first run stores 1, and the prompt
            // becomes possible on the third run.
            long launch_count = appRaterPrefs.getLong("launch_count", 0) + 1;

            editor.putLong("launch_count", launch_count);

            Long date_firstLaunch = appRaterPrefs.getLong("date_firstlaunch", 0);
            // 0 means no first launch has been stored yet. The current time is saved once, and
            // later launches keep that value.
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }

            if (launch_count >= 3 && System.currentTimeMillis() >= date_firstLaunch + 0) {
                final ImageView star1 = (ImageView) findViewById(R.id.star_1);
                final ImageView star2 = (ImageView) findViewById(R.id.star_2);
                final ImageView star3 = (ImageView) findViewById(R.id.star_3);
                final ImageView star4 = (ImageView) findViewById(R.id.star_4);
                final ImageView star5 = (ImageView) findViewById(R.id.star_5);
                star1.setAlpha(0f);
                star2.setAlpha(0f);
                star3.setAlpha(0f);
                star4.setAlpha(0f);
                star5.setAlpha(0f);
                // Stars fade in over 300 ms each, starting at 500, 650, 800, 950 and 1100 ms, so
                // they appear one after another.
                long delay = 500;
                long increment = 150;
                star1.animate().alpha(1f).setDuration(300).setStartDelay(delay).start();
                delay += increment;
                star2.animate().alpha(1f).setDuration(300).setStartDelay(delay).start();
                delay += increment;
                star3.animate().alpha(1f).setDuration(300).setStartDelay(delay).start();
                delay += increment;
                star4.animate().alpha(1f).setDuration(300).setStartDelay(delay).start();
                delay += increment;
                star5.animate().alpha(1f).setDuration(300).setStartDelay(delay).start();

                // Each star listener receives all five stars, so a tap can update the others as
                // well as itself.
                star1.setOnClickListener(new SplashRateOneClickListener(this, star1, star2, star3, star4, star5));
                star2.setOnClickListener(new SplashRateTwoClickListener(this, star1, star2, star3, star4, star5));
                star3.setOnClickListener(new RateStars3Listener(this, star1, star2, star3, star4, star5));
                star4.setOnClickListener(new RateStars4Listener(this, star1, star2, star3, star4, star5));
                star5.setOnClickListener(new RateStars5Listener(this, star1, star2, star3, star4, star5));

                rateUsLayout.setOnClickListener(new SplashShakeClickListener(this));
                // The rate button gets this same editor, so its writes go through the editor that
                // is applied at the end of this block.
                rateUsButton.setOnClickListener(new SplashRateClickListener(this, editor));

                // The popup opens only with a network. Offline launches still increment
                // launch_count.
                if (AppUtils.isNetworkAvailable(SplashActivity.this)) {
                    rateUsLayout.startAnimation(popupScaleUpAnim);
                    popupBackground.startAnimation(fadeInAnim);
                    rateUsLayout.setVisibility(View.VISIBLE);
                    popupBackground.setVisibility(View.VISIBLE);
                }
            }

            editor.apply();
        }

        // Free coins show only if they are not yet claimed, no rate-us or recommended popup is
        // visible, and the language is not "hu". The recommended-app check runs later and requires
        // free coins to be hidden, so the order of priority is rate-us, then free coins, then
        // recommended app.
        if (prefs.getBoolean("free_coins_claimed", false) == false) {
            if (recommendedTrueOrFalseLayout.getVisibility() == View.INVISIBLE && rateUsLayout.getVisibility() == View.INVISIBLE) {
                if (Locale.getDefault().getLanguage().equals("hu") == false) {
                    freeCoinsLayout.startAnimation(popupScaleUpAnim);
                    popupBackground.startAnimation(fadeInAnim);
                    freeCoinsLayout.setVisibility(View.VISIBLE);
                    popupBackground.setVisibility(View.VISIBLE);
                }
            }
        }

        // Skipped once mainMenuVisible is false, which applyPromoCodeSuccess causes, and skipped
        // permanently once "hiderecommendedapp2" is set.
        if (mainMenuVisible) {
            final SharedPreferences recommendedAppPrefs = getSharedPreferences("RecommendedApp2", Context.MODE_PRIVATE);
            if (!recommendedAppPrefs.getBoolean("hiderecommendedapp2", false)) {
                final SharedPreferences.Editor editor = recommendedAppPrefs.edit();
                long launch_count3 = recommendedAppPrefs.getLong("launch_count3", 0);
                launch_count3 = launch_count3 + 1;

                editor.putLong("launch_count3", launch_count3);

                Long date_firstLaunch3 = recommendedAppPrefs.getLong("date_firstlaunch3", 0);
                if (date_firstLaunch3 == 0) {
                    date_firstLaunch3 = System.currentTimeMillis();

                    editor.putLong("date_firstlaunch3", date_firstLaunch3);
                }

                // Needs at least 4 launches and a full day since the first launch: 24*60*60*1000 =
                // 86,400,000 ms. For example, a fourth launch 10 hours after the first still
                // waits. The listeners are wired even when the popup stays hidden.
                if (launch_count3 >= 4 && System.currentTimeMillis() >= date_firstLaunch3 + (24 * 60 * 60 * 1000)) {
                    trueOrFalseYesButton.setOnClickListener(new OpenStoreClickListener(this, editor));
                    trueOrFalseCloseButton.setOnClickListener(new HideAndSaveClickListener(this, editor));

                    // The popup needs a network, and neither the rate-us nor the free-coins popup
                    // may be visible.
                    if (AppUtils.isNetworkAvailable(SplashActivity.this) && rateUsLayout.getVisibility() == View.INVISIBLE && freeCoinsLayout.getVisibility() == View.INVISIBLE) {
                        recommendedTrueOrFalseLayout.startAnimation(popupScaleUpAnim);
                        popupBackground.startAnimation(fadeInAnim);

                        recommendedTrueOrFalseLayout.setVisibility(View.VISIBLE);
                        popupBackground.setVisibility(View.VISIBLE);
                    }
                }

                editor.apply();
            }
        }

        // Looked up last. Clicks and back presses are dispatched only after onCreate returns, so
        // onBackPressed always sees these fields set.
        loginFormLayout = (LinearLayout) findViewById(R.id.bg_loginform);
        regFormLayout = (LinearLayout) findViewById(R.id.bg_regform);
        exitDialogLayout = (LinearLayout) findViewById(R.id.dialog_exit);

        // For the "hu" locale, the hangman promotion tile is switched to different drawable and
        // string resources.
        if (Locale.getDefault().getLanguage().equals("hu")) {
            hangmanIcon.setImageResource(R.drawable.szentbiblia);
            hangmanTitleView.setText(getResources().getString(R.string.szent_biblia_title));
            hangmanDescView.setText(getResources().getString(R.string.szent_biblia_desc));
        }

        disableAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pu2.playClick();
                purchaseLayout.startAnimation(popupScaleUpAnim);
                popupBackground.startAnimation(fadeInAnim);

                purchaseLayout.setVisibility(View.VISIBLE);
                popupBackground.setVisibility(View.VISIBLE);
            }
        });
        purchaseNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pu2.playClick();
                // The purchase button plays the click sound, then hands a SplashBillingListener to
                // billingClient.e.
                billingClient.e(new SplashBillingListener(SplashActivity.this));
            }
        });

    }

    /**
     * Nothing happens without a network. A stored "userSignedIntoGoogle" flag triggers silent
     * sign-in through signInClient; without it, achievementsClient is cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isNetworkAvailable(appContext)) {
            if (com.data.Settings.getBooleanValue(this, "userSignedIntoGoogle", false)) {
                signInClient.e().b(SplashActivity.this, new SplashSignInListener(this));
                Log.e("Jeah", "");
            } else {
                signInFailed();
            }

            // "showGooglePlayGamesOnce" is written before sign-in starts, so the interactive
            // prompt opens at most once even if the user cancels it. It also requires i.K(this) to
            // return null.
            if (!com.data.Settings.getBooleanValue(this, "showGooglePlayGamesOnce", false) && i.K(this) == null) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                editor.putBoolean("showGooglePlayGamesOnce", true);
                editor.apply();

                startGoogleSignIn();
            }
        }
    }

    /**
     * Wraps the single product in a one-item list of product details, then launches the purchase
     * flow from this activity.
     */
    public void launchPurchaseFlow(j purchase) {
        f_2.b_2.a_2 productParamsBuilder = new f_2.b_2.a_2();
        productParamsBuilder.b(purchase);
        c.c.c.a.c_2 productDetailsParamsList = c.c.c.a.c_2.v(productParamsBuilder.a());
        f_2.a_2 flowParamsBuilder = new f_2.a_2();
        flowParamsBuilder.b(productDetailsParamsList);
        f_2 billingFlowParams = flowParamsBuilder.a();
        billingClient.c(SplashActivity.this, billingFlowParams);
    }

    /**
     * The flags are stored immediately and all UI changes go through runOnUiThread, so this can be
     * called from any thread. The next onCreate then reads "visible" and "btnvisible" as false,
     * skipping the ad button animation and the recommended-app popup.
     */
    public final void applyPromoCodeSuccess() {
        prefs.edit().putBoolean("visible", false).apply();
        prefs.edit().putBoolean("btnvisible", false).apply();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The static flags are cleared as well, so code that reads them during this
                // session also sees the unlocked state.
                prefs.edit().putBoolean("btnvisible", false).apply();

                mainMenuVisible = false;
                buttonVisible = false;

                disableAdsButton.setVisibility(View.INVISIBLE);
                disableAdsButton.clearAnimation();
                purchaseLayout.startAnimation(popupFadeOutAnim);
                popupBackground.startAnimation(popupFadeOutAnim);
                purchaseLayout.setVisibility(View.INVISIBLE);
                popupBackground.setVisibility(View.INVISIBLE);

                Toast.makeText(SplashActivity.this, getResources().getString(R.string.promo_code_success), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate did not get as far as creating the billing
        // client.
        if (billingClient != null) {
            billingClient.b();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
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
     * Builds the sign-in intent from the client's mode and starts it with request code 9001, which
     * onActivityResult handles. Mode 3 gives modeIndex 2 and the APPAUTH_SIGN_IN action. Mode 4
     * gives modeIndex 3 and a plain intent. Any other non-zero mode gives the NO_IMPL action.
     */
    public final void startGoogleSignIn() {
        c.c.b.b.c.a.d.a_2 client = signInClient;
        Context clientContext = client.a;
        int signInMode = client.f();
        int modeIndex = signInMode - 1;
        // A mode of 0 raises a NullPointerException through throw null before any intent is built.
        if (signInMode == 0) {
            throw null;
        }
        // Pick the sign-in intent matching the available implementation
        Intent intent;
        if (modeIndex != 2) {
            if (modeIndex != 3) {
                GoogleSignInOptions options = (GoogleSignInOptions) client.d;
                o.a.a("getNoImplementationSignInIntent()");
                intent = o.a(clientContext, options);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                intent = o.a(clientContext, (GoogleSignInOptions) client.d);
            }
        } else {
            GoogleSignInOptions options = (GoogleSignInOptions) client.d;
            o.a.a("getFallbackSignInIntent()");
            intent = o.a(clientContext, options);
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        }
        startActivityForResult(intent, 9001);
    }
}
