/*
 * Handles the narrow-answers help button. Once per game, while the game is not finished, it hides
 * and disables two answer containers chosen from game.correctIndex. It clears their texts and
 * plays an explosion frame animation on their backgrounds. It then sets pendingStart and greys out
 * the icon.
 */
package app.core.ui;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import c.c.b.b.j.a.pu2;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class Help2ClickListener implements View.OnClickListener {

	public final MainActivity activity;

	public Help2ClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// narrowAnswersUsed is set at the end. Because of that, a second tap in the same game does
		// nothing.
		if (!MainActivity.game.narrowAnswersUsed && !MainActivity.game.finished) {
			pu2.playExplosion();
			MainActivity.scheduleFirstRound(activity);
			MainActivity.GameSession.showColoredMessage(MainActivity.game, activity.getResources().getString(R.string.narrow_answers), activity.getResources().getColor(R.color.brown2));

			MainActivity.GameSession game = MainActivity.game;
			AnimationDrawable frameAnimation1;
			AnimationDrawable frameAnimation2;
			// Cases 0 and 3 hide containers 2 and 3; cases 1 and 2 hide containers 1 and 4.
			// Example: correctIndex 1 leaves containers 2 and 3 on screen.
			switch (game.correctIndex) {
			case 0:             
			case 3:
				game.activity.answer2Container.setVisibility(View.INVISIBLE);
				game.activity.answer3Container.setVisibility(View.INVISIBLE);
				// setEnabled(false) makes the hidden containers stop handling taps.
				game.activity.answer2Container.setEnabled(false);
				game.activity.answer3Container.setEnabled(false);
				// The texts are set to null so no answer text remains in the hidden containers.
				game.activity.answerSecond.setText(null);
				game.activity.answerThird.setText(null);

				game.activity.answer2Container.setBackgroundResource(R.drawable.dynamite_explosion);
				game.activity.answer3Container.setBackgroundResource(R.drawable.dynamite_explosion);

				// The casts need dynamite_explosion to be a frame-animation drawable;
				// getBackground returns the drawable that was just set.
				frameAnimation1 = (AnimationDrawable) game.activity.answer2Container.getBackground();
				frameAnimation2 = (AnimationDrawable) game.activity.answer3Container.getBackground();
				break;
			case 1:
			case 2:
				game.activity.answer1Container.setVisibility(View.INVISIBLE);
				game.activity.answer4Container.setVisibility(View.INVISIBLE);
				game.activity.answer1Container.setEnabled(false);
				game.activity.answer4Container.setEnabled(false);
				game.activity.answerFirst.setText(null);
				game.activity.answerFourth.setText(null);

				game.activity.answer1Container.setBackgroundResource(R.drawable.dynamite_explosion);
				game.activity.answer4Container.setBackgroundResource(R.drawable.dynamite_explosion);

				frameAnimation1 = (AnimationDrawable) game.activity.answer1Container.getBackground();
				frameAnimation2 = (AnimationDrawable) game.activity.answer4Container.getBackground();
				break;
			// Any other correctIndex hides nothing and starts no animation. The help still counts
			// as used, and pendingStart is still set.
			default:
				frameAnimation1 = null;
				frameAnimation2 = null;
				break;
			}
			
			// ismeretlen helyes válasz esetén nincs robbanás animáció
			if (frameAnimation1 != null) {
				// Both animations are assigned together in every case. Checking only
				// frameAnimation1 is therefore enough to guard both.
				frameAnimation1.start();
				frameAnimation2.start();
			}
			MainActivity.game.pendingStart = true;
			activity.help2Icon.setImageResource(R.drawable.help2off);
			MainActivity.game.narrowAnswersUsed = true;
		}
	}
}
