/*
 * Starts the waving-sheep animation on the splash screen's login image by loading the
 * animation-list drawable into the view and starting it; the cast fails unless that resource is an
 * animation list.
 */
package app.ui;

import android.graphics.drawable.AnimationDrawable;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.SplashActivity;

public class SplashSheepRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashSheepRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loginSheepView.setImageResource(R.drawable.sheep_waving);
        AnimationDrawable sheepWavingAnim = (AnimationDrawable) activity.loginSheepView.getDrawable();
        sheepWavingAnim.start();
    }
}
