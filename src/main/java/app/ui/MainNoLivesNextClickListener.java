/*
 * Handles the next button in the no-lives quiz. It calls pu2.playClick() and clears the four
 * answer containers' animations. When gameOver is set it just flashes newGameText. Otherwise it
 * fades out and hides goodAnswerLayout and popupCommentBgLayout with one shared animation, whose
 * listener disables killGoodAnswerButton and the panel while showNextQuestion runs at fade start,
 * then re-enables them at fade end.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import c.c.b.b.j.a.pu2;

import java.io.UnsupportedEncodingException;

import us.teltera.bibletrivia.MainNoLivesActivity;
import us.teltera.bibletrivia.R;

public class MainNoLivesNextClickListener implements View.OnClickListener {

	public final MainNoLivesActivity.GameState owner;

	public MainNoLivesNextClickListener(MainNoLivesActivity.GameState owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		pu2.playClick();
		owner.activity.answer1Container.clearAnimation();
		owner.activity.answer2Container.clearAnimation();
		owner.activity.answer3Container.clearAnimation();
		owner.activity.answer4Container.clearAnimation();
		
		// ha vége -> új játék, egyébként: pop-up ablak eltűnése majd következő kérdés
		if (owner.gameOver) {
			// With gameOver set, no next question is shown; only the new-game text flashes.
			owner.activity.newGameText.startAnimation(owner.activity.flashingAnim);
		} else {
		
			// ablak elűnése
			Animation popupOutAnim = AnimationUtils.loadAnimation(owner.activity, R.anim.popup_fade_out);
			// Both views share popupOutAnim, so its one listener covers the fade for the pair.
			owner.activity.goodAnswerLayout.startAnimation(popupOutAnim);
			owner.activity.popupCommentBgLayout.startAnimation(popupOutAnim);
          
	    	// A view with a running animation is still drawn, so the fade
	    	// plays and the view stays hidden afterwards.
	    	owner.activity.goodAnswerLayout.setVisibility(View.INVISIBLE);
	    	owner.activity.popupCommentBgLayout.setVisibility(View.INVISIBLE);
       	 
			popupOutAnim.setAnimationListener(new Animation.AnimationListener() {
				public void onAnimationEnd(Animation arg0) {
					owner.activity.killGoodAnswerButton.setEnabled(true);
		        	owner.activity.popupCommentBgLayout.setEnabled(true);
	        	}
				public void onAnimationRepeat(Animation arg0) {	}
				public void onAnimationStart(Animation arg0) {
					owner.activity.killGoodAnswerButton.setEnabled(false);
		        	owner.activity.popupCommentBgLayout.setEnabled(false);
		        	
					// An UnsupportedEncodingException from showNextQuestion is only printed; the
					// end callback still re-enables the controls.
					try {
						owner.showNextQuestion();
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
	        	}
			});
		}
	}
}
