/*
 * Click handler for StatActivity. It calls pu2.playClick, then shakes the no-internet layout with
 * the shaking_exit_dialog animation when that layout is visible; the animation object is created
 * anew on each click.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.StatActivity;

public class ShakingExitClickListener implements View.OnClickListener {
    public final StatActivity activity;

    public void onClick(View view) {
        pu2.playClick();
        Animation shakeExitDialogAnim = AnimationUtils.loadAnimation(activity, R.anim.shaking_exit_dialog);
        // The shake plays only while the no-internet layout is visible. Otherwise the click only
        // calls pu2.playClick().
        if (activity.noInternetLayout.getVisibility() == View.VISIBLE) {
            activity.noInternetLayout.startAnimation(shakeExitDialogAnim);
        }
    }

    public ShakingExitClickListener(StatActivity activity) {
        this.activity = activity;
    }
}
