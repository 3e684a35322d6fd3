package us.teltera.bibletrivia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.database.QuestionDatabase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** What the screen tests do as a player and as the host: open screens, tap, wait, look. */
final class Screens {

    private Screens() {
    }

    /** Opens a screen as Android does, after the first launch's question import has finished. */
    static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        for (int wait = 0; wait < 100 && QuestionDatabase.databaseHelper != null && (rows("biblia_jatek_kerdesvalasz") == 0
                || rows("biblia_jatek_kerdesvalasz_truefalse") == 0); wait++) {
            Thread.sleep(50);
        }
        idle();
        return activity;
    }

    /** Opens the screen that {@code from} started last, as Android would. */
    static Activity openNext(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Lets the main looper run until {@code done} holds, as a request to the server comes back. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int wait = 0; wait < 200 && !done.getAsBoolean(); wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    static long rows(String table) {
        SQLiteDatabase db = QuestionDatabase.databaseHelper.getReadableDatabase();
        return DatabaseUtils.queryNumEntries(db, table);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps the middle of a view through the window, as a finger does: the topmost view that takes it gets it. */
    static void tap(Activity activity, View view) throws Exception {
        View window = activity.getWindow().getDecorView();
        Field attachInfo = View.class.getDeclaredField("mAttachInfo");
        attachInfo.setAccessible(true);
        Object info = attachInfo.get(window);
        Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
        drawingTime.setAccessible(true);
        drawingTime.setLong(info, SystemClock.uptimeMillis());
        // Two frames at that time: animations stand where they are now, and those ended without fill-after let go.
        Canvas frame = new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()),
                Bitmap.Config.ARGB_8888));
        window.draw(frame);
        window.draw(frame);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static void tap(Activity activity, int id) throws Exception {
        tap(activity, activity.findViewById(id));
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static int image(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getData() != null ? intent.getData().toString() : intent.getComponent().getClassName();
    }

    /** The app's main preferences. */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("us.teltera.bibletrivia", Context.MODE_PRIVATE);
    }

    /** Starts a game as a player does: the splash screen's New game, then a button on game selection, past its ad. */
    static Activity startGame(SplashActivity splash, int gameButton) throws Exception {
        click(splash, R.id.buttonNewGame);
        Activity select = openNext(splash);
        click(select, gameButton);
        return openNext(select);
    }

    /** Registers a new player through the splash screen's form, as a player does; the player is then logged in. */
    static SplashActivity signUp(String name, String password) throws Exception {
        server.GameServer.start();
        SplashActivity splash = open(SplashActivity.class);
        click(splash, R.id.btnReg);
        splash.regUsernameField.setText(name);
        splash.regPasswordField.setText(password);
        click(splash, R.id.reg_button);
        waitFor(() -> prefs().getBoolean("logged", false));
        return splash;
    }

    /** The page a web view shows last, or "" before it shows one. */
    static String page(android.webkit.WebView view) {
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL page = shadowOf(view).getLastLoadDataWithBaseURL();
        return page == null ? "" : page.data;
    }

    /** Taps one of the toplist screen's tabs and returns the list the server sends for it. */
    static String toplist(Activity toplists, int tab) throws Exception {
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL before =
                shadowOf(ToplistActivity.toplistWebView).getLastLoadDataWithBaseURL();
        click(toplists, tab);
        waitFor(() -> shadowOf(ToplistActivity.toplistWebView).getLastLoadDataWithBaseURL() != before);
        return page(ToplistActivity.toplistWebView);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Drags a finger across a view through the window: {@code dx} pixels, to the left when negative. */
    static void swipe(Activity activity, int id, float dx) {
        View view = activity.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long time = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50 * step, MotionEvent.ACTION_MOVE,
                    x + dx * step / 4, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 250, MotionEvent.ACTION_UP, x + dx, y, 0));
        idle();
    }

    /** Signs a player in to Google from the splash screen's achievements button (the sign-in stand-in). */
    static void signInToGoogle(SplashActivity splash, String player) {
        ShadowActivity shadow = shadowOf(splash);
        while (shadow.getNextStartedActivityForResult() != null) {
            // the sign-in offered at the first launch
        }
        click(splash, R.id.buttonAchievements);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", player));
        idle();
    }

    /** The achievements unlocked through the games stand-in. */
    static Set<String> achievements() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.games",
                Context.MODE_PRIVATE).getStringSet("unlocked", new HashSet<>());
    }
}
