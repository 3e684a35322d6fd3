/*
 * Refreshes the coin displays on the guess-the-word screen and announces a purchase. It writes
 * progressStore's count to the top bar and into the popup sentence between popup_have_coins_1 and
 * popup_have_coins_2, then shows a long toast. It touches views, so it must run on the UI thread.
 */
package app.ui;

import android.widget.Toast;

import us.teltera.bibletrivia.GuessTheWordActivity;
import us.teltera.bibletrivia.R;

public class GuessTheWordCoinsRunnable implements Runnable {
    public final GuessTheWordActivity activity;
    public GuessTheWordCoinsRunnable(GuessTheWordActivity a){
        activity = a;
    }
    @Override
    public void run() {
        activity.topBarCoins.setText(String.valueOf(activity.progressStore.getCoins()));
        activity.buyCoinsInfoText.setText(activity.getResources().getString(R.string.popup_have_coins_1) + activity.progressStore.getCoins() + activity.getResources().getString(R.string.popup_have_coins_2));
        Toast.makeText(activity, activity.getResources().getString(R.string.toast_success_10000_coins), Toast.LENGTH_LONG).show();
    }
}
