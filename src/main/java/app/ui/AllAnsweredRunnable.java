/*
 * Shows the end-of-game screen once every question is answered. Work moves to the UI thread, sets
 * the question and answer texts from HTML string resources, enlarges and re-aligns the question
 * text, and hides the comment icon. Half a second later it animates in the answer popup and its
 * background. All views and animations belong to the session's owner activity.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class AllAnsweredRunnable implements Runnable {

    public final MainActivity.GameSession completionHandler;

    public AllAnsweredRunnable(MainActivity.GameSession completionHandler) {
        this.completionHandler = completionHandler;
    }

    @Override
    public void run() {
        // run may be called off the main thread, and views may only be changed on the UI thread,
        // so every change goes through runOnUiThread.
        completionHandler.owner.runOnUiThread(new Runnable() {
            @SuppressLint("NewApi")
            @Override
            public void run() {

                completionHandler.owner.questionWasText.setText(Html.fromHtml(
                        completionHandler.owner
                                .getResources()
                                .getString(R.string.all_question_answered)
                ));
                completionHandler.owner.correctAnswerText.setVisibility(View.VISIBLE);
                // With a weight of 2.5, the question text takes a larger share of its parent's
                // spare space than its siblings do.
                completionHandler.owner.questionWasText.setLayoutParams(new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.WRAP_CONTENT,
                        TableLayout.LayoutParams.WRAP_CONTENT,
                        2.5f
                ));

                completionHandler.owner.questionWasText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                // Any running animation on the icon is stopped before the icon is hidden.
                completionHandler.owner.commentIcon.clearAnimation();
                completionHandler.owner.commentIcon.setVisibility(View.INVISIBLE);
                completionHandler.owner.correctAnswerText.setText(Html.fromHtml(
                        completionHandler.owner
                                .getResources()
                                .getString(R.string.congratulation)
                ));


                // The popup appears 500 ms after the text changes, posted through the owner's
                // handler.
                completionHandler.owner.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Both animations start in the same step that makes the views visible, so
                        // the popup scales up while its background fades in.
                        completionHandler.owner.goodAnswerLayout.startAnimation(completionHandler.owner.popupScaleUpAnim);
                        completionHandler.owner.commentPopupBackground.startAnimation(completionHandler.owner.fadeInAnim);
                        completionHandler.owner.goodAnswerLayout.setVisibility(View.VISIBLE);
                        completionHandler.owner.commentPopupBackground.setVisibility(View.VISIBLE);
                    }
                }, 500);
            }
        });
    }
}
