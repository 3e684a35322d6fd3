/*
 * Wraps text in a font tag carrying the given color, then, on the UI thread, shows it in the
 * notification bar. The bar slides in and, after one second, plays its exit animation, with both
 * animations held at their last frame. text is inserted as is, so any markup inside it is parsed
 * too.
 */
package app.ui;

import android.text.Html;

import us.teltera.bibletrivia.Main5minutesActivity;

public class ColoredTextRunnable implements Runnable {

    public final Main5minutesActivity.QuizGame owner;
    public final int color;
    public final String text;

    public ColoredTextRunnable(Main5minutesActivity.QuizGame owner, int color, String text) {
        this.owner = owner;
        this.color = color;
        this.text = text;
    }

    @Override
    public void run() {
        // Hops to the UI thread, so run() may be called from a background thread.
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // StringBuilder.append(int) writes color in its decimal form inside the attribute.
                owner.activity.notificationTextView.setText(Html.fromHtml(new StringBuilder("<font color='").append(color).append("'>")
                        .append(text).append("</font>").toString()));
                owner.activity.notificationLayout.startAnimation(owner.activity.bottomToTopAnim);
                owner.activity.bottomToTopAnim.setFillAfter(true);
                // The exit starts 1000 ms after this post, which is made right as the slide-in
                // begins.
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
