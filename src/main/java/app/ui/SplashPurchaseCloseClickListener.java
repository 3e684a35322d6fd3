package app.ui;

import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.SplashActivity;

public class SplashPurchaseCloseClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public void onClick(View view) {
        pu2.playClick();
        // The popup and its background fade and hide together. pu2.playClick() runs first on every click.
        activity.purchaseLayout.startAnimation(activity.popupFadeOutAnim);
        activity.popupBackground.startAnimation(activity.popupFadeOutAnim);
        activity.purchaseLayout.setVisibility(View.INVISIBLE);
        activity.popupBackground.setVisibility(View.INVISIBLE);
    }

    public SplashPurchaseCloseClickListener(SplashActivity activity) {
        this.activity = activity;
    }
}
