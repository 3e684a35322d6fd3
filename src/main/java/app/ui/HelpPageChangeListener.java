/*
 * Keeps the help pager's dot indicator and start button in step with the selected page; only c
 * does work, while a and b are empty.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import b.u.a.b_2;

import java.util.ArrayList;

import us.teltera.bibletrivia.HelpActivity;
import us.teltera.bibletrivia.R;

public class HelpPageChangeListener  implements b_2.h {
    public final HelpActivity activity;
    public final ArrayList dots;

    @Override
    public void a(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void c(int position) {
        // dots is read only for its size; every indicator is reset to empty before the one at
        // position is filled, so pageStatus needs at least dots.size() children and position must
        // index one of them.
        for (int i = 0; i < dots.size(); i++) {
            ImageView image = (ImageView) activity.pageStatus.getChildAt(i);

            image.setImageResource(R.drawable.empty);
        }
        ((ImageView) activity.pageStatus.getChildAt(position))
                .setImageResource(R.drawable.filled);
        // on the fifth page show the start button with a pulsing animation
        if(position == 4) {
            activity.startButton.setVisibility(View.VISIBLE);

            Animation anim = AnimationUtils.loadAnimation(activity,
                    R.anim.pulseslow);
            // setFillAfter(true) keeps the button at the animation's end state once it finishes.
            anim.setFillAfter(true);
            activity.startButton.startAnimation(anim);
        }
        // otherwise hide the start button
        else {
            activity.startButton.setVisibility(View.INVISIBLE);
            // clearAnimation stops the pulse, so it does not keep running on the hidden button
            // after leaving page index 4.
            activity.startButton.clearAnimation();
        }
    }

    @Override
    public void b(int state) {
    }

    public HelpPageChangeListener(HelpActivity activity, ArrayList dots) {
        this.activity = activity;
        this.dots = dots;
    }
}
