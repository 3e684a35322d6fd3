/*
 * Copies each animated value of a ValueAnimator into the given TextView as its toString text, so
 * the view shows every intermediate value.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

import us.teltera.bibletrivia.Main5minutesActivity;

public class ScoreAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Main5minutesActivity activity;
    public final TextView textView;

    public void onAnimationUpdate(ValueAnimator animation) {
        textView.setText(animation.getAnimatedValue().toString());
    }

    public ScoreAnimatorListener(Main5minutesActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }
}
