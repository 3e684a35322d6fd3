/*
 * Opens the special-offer popup on the guess-the-word screen. A TimerTask runs on the timer's
 * background thread, so run() hands the view work to runOnUiThread. There the coin text is
 * refreshed first, so the popup shows the current count. Then the popup and its background start
 * their scale-up and fade-in animations and are made visible.
 */
package app.ui;

import android.view.View;

import java.util.TimerTask;

import us.teltera.bibletrivia.GuessTheWordActivity;
import us.teltera.bibletrivia.R;

public class GuessTheWordCoinsTask extends TimerTask {
    public final GuessTheWordActivity activity;

    public GuessTheWordCoinsTask(GuessTheWordActivity a) {
        activity = a;
    }
    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.specialCoinsInfoText.setText(activity.getResources().getString(R.string.popup_have_coins_1) + activity.progressStore.getCoins() + activity.getResources().getString(R.string.popup_have_coins_2));
                activity.specialOfferPopup.startAnimation(activity.popupScaleUp);
                activity.popupBackground.startAnimation(activity.fadeIn);
                activity.specialOfferPopup.setVisibility(View.VISIBLE);
                activity.popupBackground.setVisibility(View.VISIBLE);
            }
        });
    }
}
