package app.ui;

import android.util.Log;

import c.c.b.b.a.a_2;
import c.c.b.b.a.l;

import us.teltera.bibletrivia.SelectGameActivity;

/**
 * Full-screen callbacks for the game-selection ad. Failure and dismissal both clear the ad and
 * start the selected game, so play continues whether or not the ad was seen.
 */
public class SelectGameAdCallback extends l {

    public final SelectGameActivity.AdLoadCallback owner;

    public SelectGameAdCallback(SelectGameActivity.AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void b(a_2 adError) {
        // Called when fullscreen content failed to show.
        owner.activity.interstitialAd = null;
        SelectGameActivity.startSelectedGame(owner.activity);
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void a() {
        // Called when fullscreen content is dismissed.
        owner.activity.interstitialAd = null;
        SelectGameActivity.startSelectedGame(owner.activity);
        Log.d("TAG", "The ad was dismissed.");
    }
}
