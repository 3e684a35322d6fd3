/*
 * Handles the next button in the true/false game. Once the score has been saved it only flashes
 * the new-game text. Otherwise it fades out the answer and comment panels and loads the next
 * question from the fade's start callback.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import c.c.b.b.j.a.pu2;

import java.io.UnsupportedEncodingException;

import us.teltera.bibletrivia.R;
import us.teltera.bibletrivia.TrueFalseActivity;

public class TrueFalseNextClickListener implements View.OnClickListener {
  public final us.teltera.bibletrivia.TrueFalseActivity.QuizGame owner;
  
  
  public TrueFalseNextClickListener(us.teltera.bibletrivia.TrueFalseActivity.QuizGame owner) {
    this.owner = owner;
  }
  @Override
  public void onClick(View v) {
    pu2.playClick();
    // Any animation still running on either answer layout is stopped before either branch.
    owner.activity.answer1Layout.clearAnimation();
    owner.activity.answer2Layout.clearAnimation();
    if (owner.scoreSaved) {
      owner.activity.newGameText.startAnimation(owner.activity.flashing);
    } else {
      Animation fadeOutAnim = AnimationUtils.loadAnimation(owner.activity, R.anim.popup_fade_out);
      owner.activity.goodAnswerLayout.startAnimation(fadeOutAnim);
      owner.activity.commentBackgroundLayout.startAnimation(fadeOutAnim);
      owner.activity.goodAnswerLayout.setVisibility(View.INVISIBLE);
      owner.activity.commentBackgroundLayout.setVisibility(View.INVISIBLE);
      // The listener keeps killGoodAnswerButton and the comment layout disabled while the fade
      // runs, so they cannot fire while the question is swapped, and enables them again when the
      // fade ends.
      fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
          @Override
          public void onAnimationEnd(Animation animation) {
              owner.activity.killGoodAnswerButton.setEnabled(true);
              owner.activity.commentBackgroundLayout.setEnabled(true);
          }

          @Override
          public void onAnimationRepeat(Animation animation) {

          }

          @Override
          public void onAnimationStart(Animation animation) {
              owner.activity.killGoodAnswerButton.setEnabled(false);
              owner.activity.commentBackgroundLayout.setEnabled(false);
              try {
                  // An encoding failure here is only printed, and the buttons are still enabled
                  // again when the fade ends.
                  owner.nextQuestion();
              } catch (UnsupportedEncodingException e) {
                  e.printStackTrace();
              }
          }
      });

    }

  }
}
