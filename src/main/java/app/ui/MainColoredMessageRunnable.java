/*
 * Shows a one-second notification. run() hops to the UI thread, sets the text wrapped in a font
 * tag carrying color, and slides notificationLayout in with bottomToTopAnim. Then, 1000 ms later,
 * it slides the layout out with topOutAnim.
 */
package app.ui;

import android.text.Html;

import us.teltera.bibletrivia.MainActivity;

/**
 * A resource task that shows a colored notification text and animates the notification in and out.
 */
public class MainColoredMessageRunnable implements Runnable {
    public final MainActivity.GameSession owner;
    public final int color;
    public final String text;

    public MainColoredMessageRunnable(MainActivity.GameSession owner, int color, String text) {
        this.owner = owner;
        this.color = color;
        this.text = text;
    }

    @Override
    public void run() {
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // text goes into the markup as is, so any HTML tags inside it are interpreted as
                // well.
                owner.activity.notificationText.setText(Html.fromHtml("<font color='" + color + "'>" + text + "</font>"));

                owner.activity.notificationLayout.startAnimation(owner.activity.bottomToTopAnim);
                // Fill-after keeps the layout at its slid-in position until the exit animation
                // replaces it.
                owner.activity.bottomToTopAnim.setFillAfter(true);

                owner.activity.notificationLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        owner.activity.notificationLayout.startAnimation(owner.activity.topOutAnim);
                        owner.activity.topOutAnim.setFillAfter(true);
                    }
                }, 1000);
            }
        });
    }
}
