/*
 * On each animation frame, sets the view's text to the string form of the current animated value,
 * so the number counts toward its target. The activity field is stored but never read here.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseTimeCountUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final TrueFalseActivity activity;
    public final TextView view;

    public TrueFalseTimeCountUpdater(TrueFalseActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // toString follows the boxed type: an int animator shows whole numbers, and a float
        // animator shows values such as 3.5.
        view.setText(animation.getAnimatedValue().toString());
    }
}
