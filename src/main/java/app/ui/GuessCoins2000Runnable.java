/*
 * Refreshes the coin counters in GuessTheWordActivity from progressStore and shows the 2000-coin
 * success toast. It sets views directly, so it must run on the UI thread.
 */
package app.ui;

import android.widget.Toast;

import us.teltera.bibletrivia.GuessTheWordActivity;
import us.teltera.bibletrivia.R;

public class GuessCoins2000Runnable implements Runnable {
  public final GuessTheWordActivity activity;

  public GuessCoins2000Runnable(GuessTheWordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
      activity.topBarCoins.setText(String.valueOf(activity.progressStore.getCoins()));
      // The text is the first string, then the count, then the second string; with 2500 coins it
      // is popup_have_coins_1 + "2500" + popup_have_coins_2.
      activity.buyCoinsInfoText.setText(activity.getResources().getString(R.string.popup_have_coins_1) + activity.progressStore.getCoins() + activity.getResources().getString(R.string.popup_have_coins_2));
      Toast.makeText(activity, activity.getResources().getString(R.string.toast_success_2000_coins), Toast.LENGTH_LONG).show();

  }
}
