/*
 * Shows the end screen of the five-minute quiz once every question has been answered. run()
 * switches to the activity's UI thread and fills the question area with the all-answered and
 * congratulation strings. It reshapes questionWasTextView and hides the comment icon. After 500 ms
 * it scales up the answer popup and fades in its comment panel, making both visible.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;

import us.teltera.bibletrivia.Main5minutesActivity;
import us.teltera.bibletrivia.R;

public class Main5minutesCongratsRunnable implements Runnable {

	public final Main5minutesActivity.QuizGame owner;

	public Main5minutesCongratsRunnable(Main5minutesActivity.QuizGame owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.runOnUiThread(new Runnable() {
			@SuppressLint("NewApi")
			@Override
			public void run() {
				owner.activity.questionWasTextView.setText(Html.fromHtml(owner.activity.getResources().getString(R.string.all_question_answered)));
				owner.activity.correctAnswerTextView.setVisibility(View.VISIBLE);
				// Wrap-content sizing with a layout weight of 2.5 lets the text take extra space
				// in its parent, and the gravity centers it horizontally and pins it to the
				// bottom.
				owner.activity.questionWasTextView.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 2.5f));
				owner.activity.questionWasTextView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
				// The icon's animation is stopped first; otherwise an animation still running
				// would keep drawing it after it is set INVISIBLE.
				owner.activity.openCommentImage.clearAnimation();
				owner.activity.openCommentImage.setVisibility(View.INVISIBLE);
				owner.activity.correctAnswerTextView.setText(Html.fromHtml(owner.activity.getResources().getString(R.string.congratulation)));
				owner.activity.handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							owner.activity.goodAnswerLayout.startAnimation(owner.activity.popupScaleUpAnim);
			        		owner.activity.commentPopupLayout.startAnimation(owner.activity.fadeInAnim);
			        			
			        		owner.activity.goodAnswerLayout.setVisibility(View.VISIBLE);
			        		owner.activity.commentPopupLayout.setVisibility(View.VISIBLE);
						}
					}, 500);
			}
		});
	}
}
