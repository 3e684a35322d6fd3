/*
 * Robolectric tests that drive the splash and main-menu screen through the Screens helpers. Each
 * test launches SplashActivity, clicks views, then checks which layouts are shown, which drawables
 * they carry, what was saved in shared preferences, which intent was started and which toast
 * appeared. Launches within one test share the same preferences and database, so counts of
 * launches and claims carry from one launch() to the next. The registration, log-in and promo-code
 * tests talk to server.GameServer and wait for its answers with Screens.waitFor. Static fields
 * such as SplashActivity.mainMenuVisible and boughtProducts outlive a single test.
 */
package us.teltera.bibletrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.teltera.bibletrivia.Screens.click;
import static us.teltera.bibletrivia.Screens.idle;
import static us.teltera.bibletrivia.Screens.image;
import static us.teltera.bibletrivia.Screens.nextStarted;
import static us.teltera.bibletrivia.Screens.openNext;
import static us.teltera.bibletrivia.Screens.rows;
import static us.teltera.bibletrivia.Screens.shown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import app.prefs.GamePrefs;

import c.c.b.b.j.a.pu2;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void unpay() {
        // boughtProducts is static and JUnit does not reset it between tests, so without this the
        // product added in aPaidNoAdsPurchaseTurnsAdsOff would make later no-ads purchases
        // succeed.
        c.a.a.a.d_2.boughtProducts.clear();
    }

    private static SplashActivity launch() throws InterruptedException {
        return Screens.open(SplashActivity.class);
    }

    @Test
    public void firstLaunchImportsTheQuestionFilesOnce() throws Exception {
        // The first launch imports 32 rows into one table and 14 into the true-or-false table, and
        // a New Testament draw then returns 16 questions.
        launch();
        assertEquals(32, rows("biblia_jatek_kerdesvalasz"));
        assertEquals(14, rows("biblia_jatek_kerdesvalasz_truefalse"));
        assertEquals(16, pu2.getRandomQuestions("New Testament").size());

        launch();
        // The pause gives work started by the second launch time to finish before counting, so a
        // second import would show up as extra rows.
        Thread.sleep(300);
        assertEquals(32, rows("biblia_jatek_kerdesvalasz"));
        assertEquals(14, rows("biblia_jatek_kerdesvalasz_truefalse"));
    }

    @Test
    public void soundToggleChangesIconSettingAndSounds() throws Exception {
        SplashActivity activity = launch();
        click(activity, R.id.settings);
        assertTrue(shown(activity, R.id.layout_settings));
        // A fresh install starts with sound off, so the settings icon shows the off drawable.
        assertEquals(R.drawable.settings_sound_off, image(activity, R.id.tvSettingsSoundIcon));

        click(activity, R.id.settings_sound);
        assertTrue(Screens.prefs().getBoolean("cb_sound_onoff", false));
        assertEquals(R.drawable.settings_sound_on, image(activity, R.id.tvSettingsSoundIcon));
        // Turning sound on plays no button sound while turning it off does, so the sound for a tap
        // follows the setting as it was before that tap.
        assertFalse(shadowOf(pu2.soundPool).wasResourcePlayed(R.raw.button));

        click(activity, R.id.settings_sound);
        assertTrue(shadowOf(pu2.soundPool).wasResourcePlayed(R.raw.button));
        assertFalse(Screens.prefs().getBoolean("cb_sound_onoff", true));
        assertEquals(R.drawable.settings_sound_off, image(activity, R.id.tvSettingsSoundIcon));

        click(activity, R.id.settings_popup_close);
        assertFalse(shown(activity, R.id.layout_settings));
    }

    @Test
    public void privacyLinksOpenThePolicyAndResetAsksForConsentAgain() throws Exception {
        SplashActivity activity = launch();
        click(activity, R.id.settings_privacy_policy);
        // The policy item opens the address held in the privacy_policy_url string resource.
        assertEquals(context.getString(R.string.privacy_policy_url), nextStarted(activity));

        SharedPreferences consent = context.getSharedPreferences("consent_info", Context.MODE_PRIVATE);
        assertTrue(consent.contains("consent_status"));
        // The privacy item removes the stored consent status at once, and a new status is written
        // only after idle() runs the work queued on the main looper, so the first check must find
        // it gone.
        activity.findViewById(R.id.settings_privacy).performClick();
        assertFalse(consent.contains("consent_status"));
        idle();
        assertTrue(consent.contains("consent_status"));
    }

    @Test
    public void ratePopupComesOnTheThirdLaunchUntilRated() throws Exception {
        // The rate popup waits for the third launch: the launch count kept in preferences carries
        // across these launch() calls, and the second launch shows no popup.
        launch();
        assertFalse(shown(launch(), R.id.layout_rate_us));
        SplashActivity third = launch();
        assertTrue(shown(third, R.id.layout_rate_us));

        // Rating with no star chosen only shows a toast and keeps the popup open.
        click(third, R.id.btn_rate_us);
        assertEquals(context.getString(R.string.rate_select_stars), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(third, R.id.layout_rate_us));

        // Choosing star 3 fills it and leaves star 4 empty, and closing without rating brings the
        // popup back on the fourth launch.
        click(third, R.id.star_3);
        assertEquals(R.drawable.rate_us_star, image(third, R.id.star_3));
        assertEquals(R.drawable.rate_us_empty_star, image(third, R.id.star_4));
        click(third, R.id.rate_popup_close);
        assertFalse(shown(third, R.id.layout_rate_us));

        SplashActivity fourth = launch();
        assertTrue(shown(fourth, R.id.layout_rate_us));
        // Choosing star 5 fills the stars below it, checked here on star 4; rating then opens this
        // app's store page, and the fifth launch shows no popup.
        click(fourth, R.id.star_5);
        assertEquals(R.drawable.rate_us_star, image(fourth, R.id.star_4));
        click(fourth, R.id.btn_rate_us);
        assertEquals("market://details?id=us.teltera.bibletrivia", nextStarted(fourth));
        assertFalse(shown(fourth, R.id.layout_rate_us));
        assertFalse(shown(launch(), R.id.layout_rate_us));
    }

    @Test
    public void freeCoinsAreOfferedUntilClaimedAndGivenOnce() throws Exception {
        // Closing the free-coins offer does not claim it, so the second launch offers it again;
        // claiming gives 600 coins, and a third launch neither offers it nor adds coins.
        SplashActivity activity = launch();
        assertTrue(shown(activity, R.id.free_coins_popup));
        click(activity, R.id.free_coins_popup_close);
        assertFalse(shown(activity, R.id.free_coins_popup));

        activity = launch();
        assertTrue(shown(activity, R.id.free_coins_popup));
        click(activity, R.id.free_coins_popup_claim);
        assertFalse(shown(activity, R.id.free_coins_popup));
        assertEquals(600, new GamePrefs(context).getCoins());

        assertFalse(shown(launch(), R.id.free_coins_popup));
        assertEquals(600, new GamePrefs(context).getCoins());
    }

    @Test
    public void recommendedAppsOpenTheirStorePages() throws Exception {
        SplashActivity activity = launch();
        click(activity, R.id.icon_app);
        assertTrue(shown(activity, R.id.layout_recommended_apps));
        click(activity, R.id.layout_app_trueorfalse);
        assertEquals("market://details?id=us.teltera.trueorfalse", nextStarted(activity));
        click(activity, R.id.layout_app_biblewordsearch);
        assertEquals("market://details?id=us.teltera.biblewordsearch", nextStarted(activity));
        click(activity, R.id.layout_app_hangman);
        assertEquals("market://details?id=us.teltera.hangman", nextStarted(activity));
        click(activity, R.id.recommended_apps_popup_close);
        assertFalse(shown(activity, R.id.layout_recommended_apps));

        // The true-or-false popup comes on the fourth launch a day after the first, with no other popup.
        Screens.prefs().edit().putBoolean("free_coins_claimed", true).commit();
        // free_coins_claimed and dontshowagain keep the free-coins and rate popups away; a stored
        // launch count of 3 makes this launch the fourth, and a first-launch time of 1 lies long
        // before now, so the day has passed.
        context.getSharedPreferences("apprater", 0).edit().putBoolean("dontshowagain", true).commit();
        context.getSharedPreferences("RecommendedApp2", 0).edit()
                .putLong("launch_count3", 3).putLong("date_firstlaunch3", 1).commit();
        activity = launch();
        assertTrue(shown(activity, R.id.layout_recommended_apps_trueorfalse));
        click(activity, R.id.recommended_trueorfalse_popup_yes);
        assertEquals("market://details?id=us.teltera.trueorfalse", nextStarted(activity));
        assertFalse(shown(activity, R.id.layout_recommended_apps_trueorfalse));
        // Once yes is pressed, the popup does not come back on the next launch.
        assertFalse(shown(launch(), R.id.layout_recommended_apps_trueorfalse));
    }

    @Test
    public void buyingNoAdsIsCancelledByTheStoreSoAdsStayOn() throws Exception {
        SplashActivity activity = launch();
        // With no bought products the store cancels the purchase, so the menu stays visible and
        // the stored visible flag stays true.
        click(activity, R.id.disable_ads);
        assertTrue(shown(activity, R.id.layout_purchase));
        click(activity, R.id.purchase_now);
        assertTrue(SplashActivity.mainMenuVisible);
        assertTrue(Screens.prefs().getBoolean("visible", true));
        click(activity, R.id.purchase_popup_close);
        assertFalse(shown(activity, R.id.layout_purchase));
    }

    @Test
    public void aPaidNoAdsPurchaseTurnsAdsOff() throws Exception {
        // The product is marked as bought before launch, so the purchase flow finds it and turns
        // both mainMenuVisible and visible to false.
        c.a.a.a.d_2.boughtProducts.add("disable_ads");
        SplashActivity activity = launch();
        click(activity, R.id.disable_ads);
        click(activity, R.id.purchase_now);
        assertFalse(SplashActivity.mainMenuVisible);
        assertFalse(Screens.prefs().getBoolean("visible", true));
        assertFalse(shown(activity, R.id.layout_purchase));
    }

    @Test
    public void backClosesAPopupThenTogglesTheExitDialog() throws Exception {
        SplashActivity activity = launch();
        assertTrue(shown(activity, R.id.free_coins_popup));
        // The first back press only closes the free-coins popup shown at first launch. The exit
        // dialog opens on the next press and again on a third press after it was closed, and its
        // yes button starts the home screen.
        activity.onBackPressed();
        assertFalse(shown(activity, R.id.free_coins_popup));
        assertFalse(shown(activity, R.id.dialog_exit));

        activity.onBackPressed();
        assertTrue(shown(activity, R.id.dialog_exit));
        click(activity, R.id.exit_popup_close);
        assertFalse(shown(activity, R.id.dialog_exit));

        activity.onBackPressed();
        click(activity, R.id.exit_popup_yes);
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void achievementsAskForSignInThenShowTheAchievements() throws Exception {
        SplashActivity activity = launch();
        ShadowActivity shadow = shadowOf(activity);
        // The loop drains every intent started for result so far, so the next one read is the one
        // the achievements button starts.
        while (shadow.getNextStartedActivityForResult() != null) {
            // the sign-in offered once at the first launch
        }
        click(activity, R.id.buttonAchievements);
        // With no sign-in yet, the button starts the sign-in intent with request code 9001 and no
        // achievements client exists.
        ShadowActivity.IntentForResult signIn = shadow.getNextStartedActivityForResult();
        assertEquals(9001, signIn.requestCode);
        assertNull(activity.achievementsClient);

        // Returning RESULT_OK with an account extra and then running the looper sets up the
        // client, after which the button starts request 5001 instead of signing in again.
        shadow.receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", "Player"));
        idle();
        assertNotNull(activity.achievementsClient);
        click(activity, R.id.buttonAchievements);
        assertEquals(5001, shadow.getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void menuButtonsOpenTheirScreens() throws Exception {
        SplashActivity activity = launch();
        click(activity, R.id.buttonToplist);
        assertTrue(openNext(activity) instanceof ToplistActivity);
        click(activity, R.id.buttonStat);
        assertTrue(openNext(activity) instanceof StatActivity);
        click(activity, R.id.buttonHelp);
        assertTrue(openNext(activity) instanceof HelpActivity);
        // Help is the last of the three clicks and the splash is finishing after it, so New Game
        // needs a new launch, and that button finishes the splash as well.
        assertTrue(activity.isFinishing());

        activity = launch();
        click(activity, R.id.buttonNewGame);
        assertTrue(openNext(activity) instanceof SelectGameActivity);
        assertTrue(activity.isFinishing());
    }

    private static boolean toasted(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the form with its button first, then fills both fields and presses the form's submit
     * button.
     */
    private static void submit(SplashActivity activity, int form, EditText name, EditText password, int button,
                               String nameText, String passwordText) {
        click(activity, form);
        name.setText(nameText);
        password.setText(passwordText);
        click(activity, button);
    }

    @Test
    public void registerAndLogInOnTheGameServer() throws Exception {
        // signUp registers the name and returns the splash, whose greeting view then carries the
        // name.
        SplashActivity activity = Screens.signUp("walker one", "secret1");
        assertEquals(context.getString(R.string.registration_successful) + " walker one!", ShadowToast.getTextOfLatestToast());
        assertTrue(SplashActivity.helloUserView.getText().toString().contains("walker one"));

        // The server refuses the repeated name, so that answer arrives later and is awaited. The
        // five-letter name is turned down at once, because its message is checked without waiting.
        submit(activity, R.id.btnReg, activity.regUsernameField, activity.regPasswordField, R.id.reg_button, "walker one", "another1");
        Screens.waitFor(() -> toasted(context.getString(R.string.username_in_use)));
        submit(activity, R.id.btnReg, activity.regUsernameField, activity.regPasswordField, R.id.reg_button, "short", "another1");
        assertTrue(toasted(context.getString(R.string.minimum_six_character_name_password)));

        // A wrong password leaves the logged flag false, while the right one sets it and switches
        // the greeting to the welcome text.
        submit(activity, R.id.btnLogin, activity.usernameField, activity.passwordField, R.id.login_button, "walker one", "wrong12");
        Screens.waitFor(() -> toasted(context.getString(R.string.login_unsuccessful)));
        assertFalse(Screens.prefs().getBoolean("logged", true));

        submit(activity, R.id.btnLogin, activity.usernameField, activity.passwordField, R.id.login_button, "walker one", "secret1");
        Screens.waitFor(() -> toasted(context.getString(R.string.login_successful) + " walker one!"));
        assertTrue(Screens.prefs().getBoolean("logged", false));
        assertEquals(context.getString(R.string.welcome) + " walker one!", SplashActivity.helloUserView.getText().toString());
    }

    @Test
    public void registrationAndLogInFailWhenTheServerDoesNotAnswer() throws Exception {
        SplashActivity activity = launch();
        // With the server stopped, registration shows the generic error and log-in the failure
        // toast; the finally block starts the server again so later tests can reach it.
        server.GameServer.stop();
        try {
            submit(activity, R.id.btnReg, activity.regUsernameField, activity.regPasswordField, R.id.reg_button, "unheard1", "secret1");
            Screens.waitFor(() -> toasted(context.getString(R.string.error_occurred)));
            submit(activity, R.id.btnLogin, activity.usernameField, activity.passwordField, R.id.login_button, "unheard1", "secret1");
            Screens.waitFor(() -> toasted(context.getString(R.string.login_unsuccessful)));
            assertFalse(Screens.prefs().getBoolean("logged", true));
        } finally {
            server.GameServer.start();
        }
    }

    @Test
    public void aPromoCodeIsCheckedByTheServerAndAdsStayOn() throws Exception {
        // Starting the server here keeps this test working after one that stopped it; FREEADS is
        // refused, so the menu and the visible flag stay as they were.
        server.GameServer.start();
        SplashActivity activity = launch();
        activity.promotionCodeField.setText("FREEADS");
        click(activity, R.id.btn_pcode);
        Screens.waitFor(() -> toasted(context.getString(R.string.promo_code_wrong)));
        assertTrue(SplashActivity.mainMenuVisible);
        assertTrue(Screens.prefs().getBoolean("visible", true));
    }
}
