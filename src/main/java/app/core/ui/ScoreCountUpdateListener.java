/*
 * Copies each frame's animated value into a TextView as text. For example, an animator from
 * ofInt(0, 150) shows the numbers 0 through 150 in turn.
 */
package app.core.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

import us.teltera.bibletrivia.MainActivity;

public class ScoreCountUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MainActivity activity;
    public final TextView textView;

    public ScoreCountUpdateListener(MainActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // toString on the boxed value shows an Integer as plain digits. With a float animator, it
        // shows decimals instead.
        textView.setText(animator.getAnimatedValue().toString());
    }
}
