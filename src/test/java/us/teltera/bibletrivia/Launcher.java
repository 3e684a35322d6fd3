/*
 * Starts the game server, finds the app's launcher activity through the package manager, and
 * drives it through create, start, resume and visible. It then waits for both question tables to
 * hold rows, lets the main looper run five simulated seconds, and renders the activity's window
 * into a 720 by 1280 PNG under target/screens.
 */
package us.teltera.bibletrivia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.database.QuestionDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: does the host's part of launching the app, as Android's launcher does, under
 * Robolectric, with the game server's stand-in running. Run with: mvn -B test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void launch() throws Exception {
        // Started before the activity is built.
        server.GameServer.start();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity that answers MAIN with the LAUNCHER category in this package;
        // get(0) throws if none is declared.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> launcherClass =
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);

        // Runs the full lifecycle through visible() so the window is attached and can be drawn
        // below.
        Activity activity = Robolectric.buildActivity(launcherClass, main).create().start().resume().visible().get();
        SQLiteDatabase db = QuestionDatabase.databaseHelper.getReadableDatabase();
        // Polls at most 100 times, 100 ms apart (about 10 seconds), until both tables have at
        // least one row; after that it goes on whether or not they filled.
        for (int wait = 0; wait < 100 && (DatabaseUtils.queryNumEntries(db, "biblia_jatek_kerdesvalasz") == 0
                || DatabaseUtils.queryNumEntries(db, "biblia_jatek_kerdesvalasz_truefalse") == 0); wait++) {
            Thread.sleep(100);
        }
        // Advances Robolectric's paused main looper by five seconds so posted and delayed work
        // runs before the screen is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        System.out.println("Showing: " + activity.getClass().getName());
        View screen = activity.getWindow().getDecorView();
        // 720 by 1280 pixels is the 360dp by 640dp configuration at xhdpi, where one dp is two
        // pixels.
        int width = 720, height = 1280;
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The file is named after the launcher class, e.g. SplashActivity.png; mkdirs creates
        // target/screens if it is missing.
        File out = new File("target/screens/" + launcherClass.getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen saved to " + out.getPath());
    }
}
