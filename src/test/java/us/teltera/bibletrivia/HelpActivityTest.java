/*
 * Walks the help pager the way a player does: it opens help from the splash screen and swipes left
 * through every page. On each page it checks the text the visible page loaded, which indicator dot
 * is filled, and that the start button appears only on the last page. It then swipes back and
 * forth, starts game selection from the last page, and checks that back on a freshly opened help
 * screen returns to the splash screen.
 */
package us.teltera.bibletrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.teltera.bibletrivia.Screens.click;
import static us.teltera.bibletrivia.Screens.nextStarted;
import static us.teltera.bibletrivia.Screens.openNext;
import static us.teltera.bibletrivia.Screens.shown;
import static us.teltera.bibletrivia.Screens.swipe;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    /**
     * Listed in page order, so index k is both the expected text and the dot that must be filled;
     * dot() asserts the dot row has exactly this many children.
     */
    private static final int[] PAGES = {
        R.string.help_first, R.string.help_second, R.string.help_third, R.string.help_fourth, R.string.help_fifth};

    /** The text the page on screen has loaded. */
    private static String page(HelpActivity help) {
        ViewGroup pager = help.findViewById(R.id.viewpager);
        // Only the visible child counts as the page on screen; if no child is visible this returns
        // null and the caller's assertEquals fails.
        for (int k = 0; k < pager.getChildCount(); k++) {
            View child = pager.getChildAt(k);
            if (child.getVisibility() == View.VISIBLE) {
                WebView web = child.findViewById(R.id.webviewDisplay);
                // Reads the data of the last loadDataWithBaseURL call recorded by Robolectric's
                // WebView shadow, not text rendered on screen.
                return shadowOf(web).getLastLoadDataWithBaseURL().data;
            }
        }
        return null;
    }

    /** Which dot is filled; every other one must be empty. */
    private static int dot(HelpActivity help) {
        ViewGroup dots = help.findViewById(R.id.page_status);
        assertEquals(PAGES.length, dots.getChildCount());
        // Stays -1 when no dot is filled, which fails the caller's assertEquals against the page
        // index.
        int filled = -1;
        for (int k = 0; k < dots.getChildCount(); k++) {
            int image = shadowOf(((ImageView) dots.getChildAt(k)).getDrawable()).getCreatedFromResId();
            if (image == R.drawable.filled) {
                filled = k;
            } else {
                assertEquals(R.drawable.empty, image);
            }
        }
        return filled;
    }

    @Test
    public void pagesSwipeWithTheirDotsAndStartOnTheLastOpensGameSelection() throws Exception {
        SplashActivity splash = Screens.open(SplashActivity.class);
        click(splash, R.id.buttonHelp);
        HelpActivity help = (HelpActivity) openNext(splash);
        // Read once; a drag of minus half this width moves one page forward, e.g. a width of 720
        // gives a -360 drag.
        int width = help.findViewById(R.id.viewpager).getWidth();

        for (int page = 0; page < PAGES.length; page++) {
            assertEquals(help.getString(PAGES[page]), page(help));
            assertEquals(page, dot(help));
            assertEquals(page == PAGES.length - 1, shown(help, R.id.startfromhelp));
            swipe(help, R.id.viewpager, -width / 2f);
        }
        assertEquals(PAGES.length - 1, dot(help));
        // A positive half-width drag moves back one page, to index 3 (help_fourth), where the
        // start button must be hidden.
        swipe(help, R.id.viewpager, width / 2f);
        assertEquals(help.getString(R.string.help_fourth), page(help));
        assertEquals(3, dot(help));
        assertFalse(shown(help, R.id.startfromhelp));

        // Returns to the last page first, because the start button is shown only there.
        swipe(help, R.id.viewpager, -width / 2f);
        Screens.tap(help, R.id.startfromhelp);
        assertEquals(SelectGameActivity.class.getName(), nextStarted(help));
        assertTrue(help.isFinishing());

        help = Screens.open(HelpActivity.class);
        help.onBackPressed();
        assertEquals(SplashActivity.class.getName(), nextStarted(help));
        assertTrue(help.isFinishing());
    }
}
