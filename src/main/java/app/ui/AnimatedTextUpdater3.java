package app.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

import us.teltera.bibletrivia.TrueFalseActivity;

/**
 * Same as AnimatedTextUpdater2: each animation frame sets the view's text to the current value's
 * string form.
 */
public class AnimatedTextUpdater3 implements ValueAnimator.AnimatorUpdateListener {
    public final TrueFalseActivity activity;
    public final TextView view;

    public AnimatedTextUpdater3(TrueFalseActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setText(animation.getAnimatedValue().toString());
    }
}
