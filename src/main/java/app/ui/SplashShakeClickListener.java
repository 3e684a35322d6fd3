/*
 * Shakes the rate-us container with the shaking_exit_dialog animation, loaded fresh on each click.
 * Unlike the other splash handlers, it plays no click sound and changes no state.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SplashActivity;

public class SplashShakeClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public SplashShakeClickListener(SplashActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shaking_exit_dialog);
        activity.rateUsContainer.startAnimation(shake);
    }
}
