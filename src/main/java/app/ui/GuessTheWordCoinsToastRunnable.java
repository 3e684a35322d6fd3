/*
 * Refreshes the coin displays on the guess-the-word screen from the progress store and shows the
 * 1000-coin success toast, without changing the balance itself.
 */
package app.ui;

import android.widget.Toast;

import us.teltera.bibletrivia.GuessTheWordActivity;
import us.teltera.bibletrivia.R;

public class GuessTheWordCoinsToastRunnable implements Runnable {
    public final GuessTheWordActivity activity;

    @Override
    public void run() {
        // The count is only read here, so the caller must already have stored the new balance or
        // the displays show the old one.
        activity.topBarCoins.setText(String.valueOf(activity.progressStore.getCoins()));
        activity.buyCoinsInfoText.setText(
            activity.getResources().getString(R.string.popup_have_coins_1) + activity.progressStore.getCoins()
            + activity.getResources().getString(R.string.popup_have_coins_2)
        );

        Toast.makeText(
            activity,
            activity.getResources().getString(R.string.toast_success_1000_coins),
            Toast.LENGTH_LONG
        )
        .show();
    }

    public GuessTheWordCoinsToastRunnable(GuessTheWordActivity activity) {

        this.activity = activity;
    }
}
