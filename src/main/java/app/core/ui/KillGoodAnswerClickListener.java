/*
 * Handles the tap that closes the correct-answer popup. It plays a click and stops any animation
 * on the four answer containers. If the game is finished, it flashes the new-game label. Otherwise
 * it fades out and hides the popup, loads the next question when the fade starts, and keeps the
 * close controls disabled until the fade ends.
 */
package app.core.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import c.c.b.b.j.a.pu2;

import java.io.UnsupportedEncodingException;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class KillGoodAnswerClickListener implements View.OnClickListener {

    public final MainActivity.GameSession owner;

    public KillGoodAnswerClickListener(MainActivity.GameSession owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        pu2.playClick();
        // Clearing the containers' animations first stops any leftover animation before the next
        // question or the finished-game state.
        owner.activity.answer1Container.clearAnimation();
        owner.activity.answer2Container.clearAnimation();
        owner.activity.answer3Container.clearAnimation();
        owner.activity.answer4Container.clearAnimation();
        // In a finished game the popup is left in place and no new question is loaded.
        if (owner.finished) {
            owner.activity.newGameLabel.startAnimation(owner.activity.flashingAnim);
        } else {
            Animation fadeOutAnim = AnimationUtils.loadAnimation(owner.activity, R.anim.popup_fade_out);
            owner.activity.goodAnswerLayout.startAnimation(fadeOutAnim);
            owner.activity.commentPopupBackground.startAnimation(fadeOutAnim);
            // The views are hidden right after the fade starts. The fade still plays because
            // animated views are drawn, and they stay hidden when it ends.
            owner.activity.goodAnswerLayout.setVisibility(View.INVISIBLE);
            owner.activity.commentPopupBackground.setVisibility(View.INVISIBLE);
            // Adding the listener after startAnimation still works, because the start callback
            // fires when the view is next drawn.
            fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // killGoodAnswerIcon and commentPopupBackground are disabled during the fade.
                    // This way, extra taps cannot call showQuestion again.
                    owner.activity.killGoodAnswerIcon.setEnabled(false);
                    owner.activity.commentPopupBackground.setEnabled(false);
                    try {
                        // If showQuestion throws UnsupportedEncodingException, the stack trace is
                        // only printed, and the controls are still re-enabled when the fade ends.
                        owner.showQuestion();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    owner.activity.killGoodAnswerIcon.setEnabled(true);
                    owner.activity.commentPopupBackground.setEnabled(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }
}
