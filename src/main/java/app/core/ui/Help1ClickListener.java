/*
 * Handles the extra-time help button. Once per game, and only while the game is not finished, it
 * plays a sound, calls scheduleFirstRound and shows a colored message. It then animates the time
 * counter and greys out the icon.
 */
package app.core.ui;

import android.animation.ValueAnimator;
import android.view.View;

import c.c.b.b.j.a.pu2;

import app.ui.CounterUpdateListener;

import us.teltera.bibletrivia.MainActivity;
import us.teltera.bibletrivia.R;

public class Help1ClickListener implements View.OnClickListener {

	public final MainActivity activity;

	public Help1ClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Both flags must be false. After use, extraTimeUsed stays true, so later taps do nothing.
		if (!MainActivity.game.extraTimeUsed && !MainActivity.game.finished) {
			pu2.playExtraTime();
			MainActivity.scheduleFirstRound(activity);

			MainActivity.GameSession.showColoredMessage(MainActivity.game, activity.getResources().getString(R.string.extra_time), activity.getResources().getColor(R.color.brown2));

			MainActivity.GameSession game = MainActivity.game;
			int start = game.timeLeft;
			int end = start + 59;

			// Example: with timeLeft 20, the counter runs from 20 to 79 over 3000 ms, while
			// timeLeft itself becomes 82.
			ValueAnimator animator = ValueAnimator.ofInt(start, end);
			animator.setDuration(3000);
			animator.addUpdateListener(new CounterUpdateListener(activity, activity.questionTimeText));
			animator.start();
			// The stored time gets 3 more than the animated 59, the same as the animation's 3
			// seconds.
			MainActivity.game.timeLeft += 59 + 3;

			activity.help1Icon.setImageResource(R.drawable.help1off);
			MainActivity.game.extraTimeUsed = true;
		}
	}
}
