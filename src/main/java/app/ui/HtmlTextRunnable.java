/*
 * Shows a coloured notification on the game activity. run switches to the UI thread, sets the HTML
 * text, slides the layout in and plays the exit animation one second later.
 */
package app.ui;

import android.text.Html;

import us.teltera.bibletrivia.MainNoLivesActivity;

public class HtmlTextRunnable implements Runnable {
    public final us.teltera.bibletrivia.MainNoLivesActivity.GameState owner;
    public final int color;
    public final String text;

    public HtmlTextRunnable(us.teltera.bibletrivia.MainNoLivesActivity.GameState owner, int color, String text) {
        this.owner = owner;
        this.color = color;
        this.text = text;
    }


    public void run() {
        owner.activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The text goes into the markup unescaped, so any tags it contains are rendered.
                owner.activity.notificationText.setText(Html.fromHtml("<font color='" + color + "'>" + text + "</font>"));
                owner.activity.notificationLayout.startAnimation(owner.activity.bottomToTopAnim);
                // Fill-after keeps the layout at the animation's end position instead of snapping
                // back.
                owner.activity.bottomToTopAnim.setFillAfter(true);
                owner.activity.notificationLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        owner.activity.notificationLayout.startAnimation(owner.activity.topOutAlphaOutAnim);
                        owner.activity.topOutAlphaOutAnim.setFillAfter(true);
                    }
                }, 1000);
            }
        });
    }
}
