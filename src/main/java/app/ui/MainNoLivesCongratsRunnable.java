/*
 * Shows the final screen of the no-lives quiz after all questions are answered. On the UI thread
 * it sets the all-answered and congratulation texts, enlarges and bottom-centers questionWasText,
 * and removes the comment button. 500 ms later it scales in goodAnswerLayout and fades in
 * popupCommentBgLayout, making both visible.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;

import us.teltera.bibletrivia.MainNoLivesActivity;
import us.teltera.bibletrivia.R;

public class MainNoLivesCongratsRunnable implements Runnable {

	public final MainNoLivesActivity.GameState owner;

	public MainNoLivesCongratsRunnable(MainNoLivesActivity.GameState owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.runOnUiThread(new Runnable() {
			@SuppressLint("NewApi")
			@Override
			public void run() {
				owner.activity.questionWasText.setText(Html.fromHtml(owner.activity.getResources().getString(R.string.all_question_answered)));
				owner.activity.correctAnswerText.setVisibility(View.VISIBLE);
				owner.activity.questionWasText.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 2.5f));
				owner.activity.questionWasText.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
				// The button's animation is cleared before it is hidden, since a view that is
				// still animating keeps being drawn despite INVISIBLE.
				owner.activity.openCommentButton.clearAnimation();
				owner.activity.openCommentButton.setVisibility(View.INVISIBLE);
				owner.activity.correctAnswerText.setText(Html.fromHtml(owner.activity.getResources().getString(R.string.congratulation)));
				
				// Posting through handler delays the popup by 500 ms after the texts change.
				owner.activity.handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						owner.activity.goodAnswerLayout.startAnimation(owner.activity.popupScaleUpAnim);
						owner.activity.popupCommentBgLayout.startAnimation(owner.activity.fadeInAnim);
										
						owner.activity.goodAnswerLayout.setVisibility(View.VISIBLE);
						owner.activity.popupCommentBgLayout.setVisibility(View.VISIBLE);
					}
		        }, 500);
			}
		});
	}
}
