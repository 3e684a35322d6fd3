/*
 * Fills the answer-review panel and makes the book button toggle between two views of it. The
 * first view shows the question with the correct answer below it, and the second shows the
 * explanation alone. All work is posted to the UI thread. It schedules a shake of the book button
 * after one second and the popup reveal after half a second, so the popup shows first. The only
 * toggle state is whether correctAnswerText is visible.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.MainNoLivesActivity;
import us.teltera.bibletrivia.R;

public class BookPanelRunnable implements Runnable {

    public BookPanelRunnable(MainNoLivesActivity.GameState owner) {
        this.owner = owner;
    }

    /**
     * Supplies the activity and the three HTML strings shown: questionContent,
     * correctAnswerContent and explanationContent.
     */
    public final MainNoLivesActivity.GameState owner;

    @Override
    public void run() {
        // Because of this hop to the UI thread, run() itself may be called from any thread.
        owner.activity.runOnUiThread(new Runnable() {
            @SuppressLint("NewApi")
            @Override
            public void run() {
                owner.activity.questionWasText.setText(Html.fromHtml(owner.questionContent));
                owner.activity.correctAnswerText.setVisibility(View.VISIBLE);
                // A weight of 2.5 shares the parent TableLayout with the visible
                // correctAnswerText. The explanation view uses 5 instead, once the answer text is
                // GONE and takes no space.
                owner.activity.questionWasText.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 2.5f));
                owner.activity.questionWasText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                owner.activity.openCommentButton.setImageResource(R.drawable.book_closed);
                // Posted on the button's own queue at 1000 ms, so the shake starts after the popup
                // below, which is posted at 500 ms.
                owner.activity.openCommentButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        owner.activity.openCommentButton.startAnimation(owner.activity.shakingBookAnim);
                    }
                }, 1000);
                owner.activity.correctAnswerText.setText(Html.fromHtml(owner.correctAnswerContent));
                // Reveals the good-answer popup and its dim background 500 ms after this setup.
                owner.activity.handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        owner.activity.goodAnswerLayout.startAnimation(owner.activity.popupScaleUpAnim);
                        owner.activity.popupCommentBgLayout.startAnimation(owner.activity.fadeInAnim);
                        owner.activity.goodAnswerLayout.setVisibility(View.VISIBLE);
                        owner.activity.popupCommentBgLayout.setVisibility(View.VISIBLE);
                    }
                }, 500);
                // setOnClickListener replaces any earlier listener, so calling run() again leaves
                // exactly one toggle on the button.
                owner.activity.openCommentButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        pu2.playClick();
                        owner.activity.openCommentButton.clearAnimation(); // Stop shaking of the book button.
                        // VISIBLE means the question view is showing, so the click switches to the
                        // explanation. Otherwise the click restores exactly the layout set when
                        // the panel opened.
                        if (owner.activity.correctAnswerText.getVisibility() == View.VISIBLE) {
                            owner.activity.questionWasText.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 5f));
                            owner.activity.questionWasText.setGravity(Gravity.CENTER);
                            owner.activity.correctAnswerText.setVisibility(View.GONE);
                            owner.activity.questionWasText.setText(Html.fromHtml(owner.explanationContent));
                            // The book_opened image marks the explanation view; book_closed marks
                            // the question view.
                            owner.activity.openCommentButton.setImageResource(R.drawable.book_opened);
                        } else {
                            owner.activity.questionWasText.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 2.5f));
                            owner.activity.questionWasText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                            owner.activity.correctAnswerText.setVisibility(View.VISIBLE);
                            owner.activity.correctAnswerText.setText(Html.fromHtml(owner.correctAnswerContent));
                            owner.activity.questionWasText.setText(Html.fromHtml(owner.questionContent));
                            owner.activity.openCommentButton.setImageResource(R.drawable.book_closed);
                        }
                    }
                });
            }
        });
    }
}
