/*
 * Robolectric tests of the statistics screen. When logged out, its web view carries the log-in
 * prompt and the profile button only shows a toast; when logged in, results posted to the game
 * server through RequestTask show up in the profile and in My stats.
 */
package us.teltera.bibletrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.teltera.bibletrivia.Screens.click;

import android.content.Context;

import app.request.RequestTask;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void notLoggedInTheScreenAsksToLogIn() throws Exception {
        StatActivity stats = Screens.open(StatActivity.class);
        assertTrue(shadowOf(StatActivity.statWebView).getLastLoadData().data
                .contains(context.getString(R.string.stat_and_profile_login)));
        click(stats, R.id.buttonMyProfile);
        assertEquals(context.getString(R.string.login_needed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedInTheScreenShowsMyProfileAndMyResults() throws Exception {
        Screens.signUp("reader1", "secret1");
        String pass = Screens.prefs().getString("saveuserpass", "");
        // Each request uses the password stored as saveuserpass, and get() waits for it, so both
        // results are on the server before the screen opens. The stats body is URL-encoded because
        // its & and % would otherwise break the form fields.
        new RequestTask(context).execute("https://quiz-backend.example/android_game/services_en_v16.php"
                + "?m=insert_regular_top_list&nick=reader1&pass=" + pass + "&score=7&time=30").get();
        new RequestTask(context).execute("https://quiz-backend.example/android_game/services_en_v16.php?m=insert_mystats",
                "user=reader1&pass=" + pass + "&tartalom=" + URLEncoder.encode("<div>Score: 7 & 100%</div>", "utf-8")).get();

        StatActivity stats = Screens.open(StatActivity.class);
        // The profile loads by itself once the screen opens, while My stats needs its button and
        // shows the posted body as it was sent.
        Screens.waitFor(() -> Screens.page(StatActivity.statWebView).contains("reader1"));
        assertTrue(Screens.page(StatActivity.statWebView).contains("<td>Quiz</td><td>1</td><td>7</td>"));

        click(stats, R.id.buttonMyStat);
        Screens.waitFor(() -> Screens.page(StatActivity.statWebView).contains("<div>Score: 7 & 100%</div>"));
    }
}
