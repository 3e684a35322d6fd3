/*
 * Pays out a rewarded ad on the guess-the-word screen: the stored coin balance rises by 20, the
 * coin displays are refreshed from the store, and a success toast is shown.
 */
package app.ui;

import android.widget.Toast;

import c.c.b.b.a.j0.RewardItem;

import c.c.b.b.a.OnUserEarnedRewardListener;

import us.teltera.bibletrivia.GuessTheWordActivity;
import us.teltera.bibletrivia.R;

public class GuessTheWordCoinsRewardListener implements OnUserEarnedRewardListener {
    public final GuessTheWordActivity activity;

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The balance is written before the displays read it back, so with 130 coins stored, the
        // store, the top bar and the popup text all show 150.
        activity.progressStore.setCoins(activity.progressStore.getCoins() + 20);
        activity.topBarCoins.setText(String.valueOf(activity.progressStore.getCoins()));
        // The popup text is popup_have_coins_1, then the count, then popup_have_coins_2, joined
        // with no added spaces.
        activity.buyCoinsInfoText.setText(
            activity.getResources().getString(R.string.popup_have_coins_1) + activity.progressStore.getCoins()
            + activity.getResources().getString(R.string.popup_have_coins_2)
        );

        Toast.makeText(
            activity,
            activity.getResources().getString(R.string.toast_success_20_coins),
            Toast.LENGTH_LONG
        )
        .show();
    }

    public GuessTheWordCoinsRewardListener(GuessTheWordActivity activity) {

        this.activity = activity;
    }
}
