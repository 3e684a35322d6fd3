package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.ToplistActivity;

public class ToplistDialogShakeClickListener implements View.OnClickListener {
    public final ToplistActivity activity;

    @Override
    public void onClick(View view) {
        pu2.playClick();
        Animation animation1 = AnimationUtils.loadAnimation(activity, R.anim.shaking_exit_dialog);
        // The shake plays only while the no-internet dialog is visible. Otherwise a tap does
        // nothing beyond the pu2.playClick() call.
        if (activity.noInternetLayout.getVisibility() == View.VISIBLE) {
            activity.noInternetLayout.startAnimation(animation1);
        }
    }

    public ToplistDialogShakeClickListener(ToplistActivity activity) {

        this.activity = activity;
    }
}
