/*
 * Shows TrueFalseActivity's final screen once every question is answered. On the UI thread it sets
 * the all_question_answered text, shows trueOrFalseText with the congratulation text and hides the
 * comment button. Half a second later it pops up goodAnswerLayout over a faded-in comment
 * background.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseCongratsRunnable implements Runnable {

    public final TrueFalseActivity.QuizGame parent;

    @Override
    public void run() {
        // View changes must run on the main thread, so the work is posted there whatever thread
        // runs this.
        parent.activity.runOnUiThread(new Runnable() {

            // The annotation only silences the lint check on API levels for calls in this block.
            @SuppressLint("NewApi")
            @Override
            public void run() {
                parent.activity.questionWasText.setText(Html.fromHtml(
                        parent.activity.getResources().
                                getString(R.string.all_question_answered)));
                parent.activity.trueOrFalseText.setVisibility(View.VISIBLE);
                // A weight of 2.5 gives questionWasText extra space in its TableLayout parent, and
                // the bottom gravity below keeps the text at the lower edge of that space.
                parent.activity.questionWasText.setLayoutParams(
                        new TableLayout.LayoutParams(
                                TableLayout.LayoutParams.WRAP_CONTENT,
                                TableLayout.LayoutParams.WRAP_CONTENT,
                                2.5f
                        )
                );
                parent.activity.questionWasText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                // The animation is cleared first because a view with a running animation can still
                // be drawn after it is set INVISIBLE.
                parent.activity.commentButton.clearAnimation();
                parent.activity.commentButton.setVisibility(View.INVISIBLE);

                parent.activity.trueOrFalseText.setText(Html.fromHtml(parent.activity.getResources()
                        .getString(R.string.congratulation)));
                // The 500 ms delay lets the text changes show before the popup scales in over the
                // faded background.
                parent.activity.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        parent.activity.goodAnswerLayout.startAnimation(parent.activity.popupScaleUp);
                        parent.activity.commentBackgroundLayout.startAnimation(parent.activity.fadeIn);

                        parent.activity.goodAnswerLayout.setVisibility(View.VISIBLE);
                        parent.activity.commentBackgroundLayout.setVisibility(View.VISIBLE);
                    }
                }, 500);
            }
        });
    }

    public TrueFalseCongratsRunnable(TrueFalseActivity.QuizGame parent) {
        this.parent = parent;
    }
}
