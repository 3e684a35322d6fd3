/*
 * Handles the finish button on the no-internet popup. It fades out and hides the popup and its
 * background, then closes the statistics activity.
 */
package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.StatActivity;

/**
 * A click listener that is called when user taps on the finish button.
 */
public class StatFinishClickListener implements View.OnClickListener {
    public final StatActivity activity;

    public StatFinishClickListener(StatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        pu2.playClick();
        // Visibility is set to invisible right after the fade starts, so the views stay hidden
        // once the animation ends.
        activity.noInternetLayout.startAnimation(activity.fadeOutAnimation);
        activity.popupBackground.startAnimation(activity.fadeOutAnimation);
        activity.noInternetLayout.setVisibility(View.INVISIBLE);
        activity.popupBackground.setVisibility(View.INVISIBLE);

        //finish
        activity.finish();
    }
}
