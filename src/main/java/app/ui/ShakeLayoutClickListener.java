/*
 * On click, plays a shake animation on the first visible popup. It checks nine layouts of the
 * splash activity in a fixed order. If none is visible, nothing animates.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SplashActivity;

public class ShakeLayoutClickListener implements View.OnClickListener {

    public final SplashActivity activity;

    public ShakeLayoutClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();
        // This stays null when none of the checked layouts is VISIBLE.
        LinearLayout layout = null;
        // The animation is loaded fresh on each click, even when no layout ends up using it.
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.shaking_exit_dialog);
        // The order sets priority. If settingsLayout and exitDialogLayout are both visible, only
        // settingsLayout shakes, because the chain stops at the first match.
        if (activity.recommendedAppsLayout.getVisibility() == View.VISIBLE) {
            layout = activity.recommendedAppsLayout;
        } else if (activity.settingsLayout.getVisibility() == View.VISIBLE) {
            layout = activity.settingsLayout;
        } else if (activity.loginFormLayout.getVisibility() == View.VISIBLE) {
            layout = activity.loginFormLayout;
        } else if (activity.regFormLayout.getVisibility() == View.VISIBLE) {
            layout = activity.regFormLayout;
        } else if (activity.purchaseLayout.getVisibility() == View.VISIBLE) {
            layout = activity.purchaseLayout;
        } else if (activity.rateUsLayout.getVisibility() == View.VISIBLE) {
            layout = activity.rateUsLayout;
        } else if (activity.recommendedTrueOrFalseLayout.getVisibility() == View.VISIBLE) {
            layout = activity.recommendedTrueOrFalseLayout;
        } else if (activity.freeCoinsLayout.getVisibility() == View.VISIBLE) {
            layout = activity.freeCoinsLayout;
        } else if (activity.exitDialogLayout.getVisibility() == View.VISIBLE) {
            layout = activity.exitDialogLayout;
        }
        // The null check covers the case where nothing is visible.
        if (layout != null) {
            layout.startAnimation(anim);
        }
    }
}
