/*
 * Shows a ValueAnimator's current value in a TextView, so a number counts on screen as the
 * animator runs, one text update per animation frame.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

import us.teltera.bibletrivia.MainActivity;

public class CounterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MainActivity activity;
    public final TextView view;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setText(animation.getAnimatedValue().toString());
    }

    public CounterUpdateListener(MainActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

}
