package app.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

import us.teltera.bibletrivia.TrueFalseActivity;

/**
 * Same as TrueFalseTimeCountUpdater: each animation frame sets the view's text to the current value's
 * string form.
 */
public class TrueFalseScoreCountUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TrueFalseActivity activity;
    public final TextView view;

    public TrueFalseScoreCountUpdater(TrueFalseActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setText(animation.getAnimatedValue().toString());
    }
}
